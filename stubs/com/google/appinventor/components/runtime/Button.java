// Stand-in for App Inventor's Button.
package com.google.appinventor.components.runtime;

/** A button with a text. */
public class Button implements Component {
  private final Form form;
  private boolean enabled = true;

  public Button(Form form) { this.form = form; }

  public void Text(String text) {
  }

  public boolean Enabled() { return enabled; }

  public void Enabled(boolean enabled) { this.enabled = enabled; }

  /** A tap. */
  public void Click() {
    if (enabled) form.dispatch(this, "Click");
  }
}
