// Stand-in for App Inventor's AdMobInterstitial and the ad service: it shows nothing.
package com.google.appinventor.components.runtime;

/** A full-screen ad that records whether it was shown. */
public class AdMobInterstitial implements Component {
  private final Form form;
  private boolean shown;

  public AdMobInterstitial(Form form) { this.form = form; }

  public void AdUnitID(String id) {
  }

  public void LoadAd() { form.dispatch(this, "AdLoaded"); }

  public void ShowInterstitialAd() { shown = true; }

  public boolean Shown() { return shown; }
}
