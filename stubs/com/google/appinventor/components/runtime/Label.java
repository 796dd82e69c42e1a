// Stand-in for App Inventor's Label.
package com.google.appinventor.components.runtime;

/** Shows a text. */
public class Label implements Component {
  private String text = "";

  public Label(Form form) {
  }

  public String Text() { return text; }

  public void Text(String text) { this.text = text; }
}
