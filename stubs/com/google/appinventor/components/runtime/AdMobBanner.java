// Stand-in for App Inventor's AdMobBanner and the ad service: it shows nothing.
package com.google.appinventor.components.runtime;

/** A banner ad, hidden until made visible. */
public class AdMobBanner implements Component {
  private final Form form;
  private boolean visible;

  public AdMobBanner(Form form) { this.form = form; }

  public void AdUnitID(String id) {
  }

  public void LoadAd() { form.dispatch(this, "AdLoaded"); }

  public boolean Visible() { return visible; }

  public void Visible(boolean visible) { this.visible = visible; }
}
