// Stand-in for App Inventor's Component.
package com.google.appinventor.components.runtime;

/** A part of a screen. */
public interface Component {
}
