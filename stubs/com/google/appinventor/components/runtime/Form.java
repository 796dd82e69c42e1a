// Stand-in for App Inventor's Form.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A screen whose $define creates its components and whose dispatchEvent runs their handlers. */
public abstract class Form extends Activity implements Component {
  private final HashMap<String, List<String>> delegates = new HashMap<>();

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    $define();
    dispatch(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    if (!dispatch(this, "BackPressed")) super.onBackPressed();
  }

  public void registerEventForDelegation(String componentName, String eventName) {
    delegates.computeIfAbsent(eventName, e -> new ArrayList<>()).add(componentName);
  }

  /** Offers the event to each name registered for it; answers whether a handler took it. */
  public boolean dispatch(Component c, String eventName, Object... args) {
    boolean taken = false;
    for (String name : delegates.getOrDefault(eventName, List.of())) taken |= dispatchEvent(c, name, eventName, args);
    return taken;
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component c, String componentName, String eventName, Object[] args);
}
