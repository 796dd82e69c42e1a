/*
 * Checks the Task screen through its public effects: each test builds a fresh screen through
 * Robolectric's activity lifecycle, so $define and Initialize have already run. Time is moved by
 * idling the main looper, which drives Clock1's ticks. Procedures are reached by looking up their
 * names in the form environment and applying them, as the host would.
 */
package com.lanvilio.android.darbeshali806.Earnads;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.FirebaseDB;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Task screen's jobs, started as the host starts it; the Firebase store outlives a test. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
  /**
   * JUnit makes a new test object for each test, so every test gets its own screen.
   */
  private final Task task = Robolectric.buildActivity(Task.class).setup().get();

  @Test
  public void start() {
    assertEquals("Task", task.getTitle());
    assertEquals("30", task.Label7.Text());
    assertEquals("Task 6", task.Label14.Text());
    assertFalse(task.Button2.Enabled());
    assertTrue(task.AdMob_Banner1.Visible() && task.AdMob_Banner2.Visible());
    assertTrue(task.AdMob_Interstitial8.Shown());
    assertFalse(task.AdMob_Interstitial9.Shown());
  }

  @Test
  public void storedValueShowsInItsLabel() {
    task.Firebase_DB3.StoreValue("coins", 7);
    task.Task$Initialize();
    assertEquals("7", task.Label3.Text());
  }

  @Test
  public void countdownOpensTheClaim() {
    // 29 seconds give 29 ticks and leave seconds at 1, so the claim is still closed.
    ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
    assertFalse(task.Button2.Enabled());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals("0", task.Label7.Text());
    assertTrue(task.Button2.Enabled());
    assertFalse(task.Clock1.TimerEnabled());
  }

  @Test
  public void claimAddsTenCoinsOnce() {
    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    // Reads the current total first, since earlier tests may have stored coins.
    int coins = Integer.parseInt(task.Label1.Text());
    task.Button2.Click();
    // The second click does nothing, because the first one disabled the button.
    task.Button2.Click();
    assertEquals("" + (coins + 10), task.Label1.Text());
    assertTrue(task.AdMob_Interstitial9.Shown());
  }

  @Test
  public void backShowsAnAdAndCloses() {
    task.onBackPressed();
    assertTrue(task.AdMob_Interstitial10.Shown());
    assertTrue(task.isFinishing());
  }

  @Test
  public void proceduresRunThroughTheFrame() throws Throwable {
    ModuleMethod lookup = procedure("lookup-in-form-environment"), dispatch = procedure("dispatchEvent");
    assertSame(task.Label1, lookup.apply1(Symbol.valueOf("Label1")));
    assertEquals("none", lookup.apply2(Symbol.valueOf("Label99"), "none"));
    assertEquals(false, procedure("is-bound-in-form-environment").apply1(Symbol.valueOf("Label99")));
    // A String where a Symbol is expected must be refused as WrongType.
    assertThrows(WrongType.class, () -> lookup.apply1("Label1"));
    assertEquals(false, dispatch.apply4(task.Button2, "Label1", "Click", new Object[0]));
    assertFalse(task.AdMob_Interstitial9.Shown());
    assertEquals(true, dispatch.apply4(task.Button2, "Button2", "Click", new Object[0]));
    assertTrue(task.AdMob_Interstitial9.Shown());
    procedure("process-exception").apply1(new IllegalStateException("lost"));
    assertEquals("lost", ShadowToast.getTextOfLatestToast());
    // No procedure answers selector 999, so the call is refused.
    assertThrows(WrongType.class, () -> new ModuleMethod(task.frame, 999, "none").apply0());
  }

  @Test
  public void failingHandlerIsReported() {
    task.Button2.Enabled(true);
    // Non-numeric text makes the claim's parse throw, which is reported as a Toast while the
    // screen stays open.
    task.Label1.Text("many");
    task.Button2.Click();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("many"));
    assertFalse(task.isFinishing());
  }

  private ModuleMethod procedure(String name) {
    return (ModuleMethod) task.lookupInFormEnvironment(Symbol.valueOf(name));
  }
}
