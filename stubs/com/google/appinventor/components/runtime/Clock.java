// Stand-in for App Inventor's Clock.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** Fires Timer every interval while enabled. */
public class Clock implements Component, Runnable {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  private boolean enabled;

  public Clock(Form form) { this.form = form; }

  public void TimerInterval(int ms) { interval = ms; }

  public boolean TimerEnabled() { return enabled; }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    handler.removeCallbacks(this);
    if (enabled) handler.postDelayed(this, interval);
  }

  /** One tick; the next is posted first, so a handler that disables the clock removes it. */
  @Override
  public void run() {
    handler.postDelayed(this, interval);
    form.dispatch(this, "Timer");
  }
}
