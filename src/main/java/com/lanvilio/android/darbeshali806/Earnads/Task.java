/*
 * Builds an App Inventor screen at run time and runs its event handlers: a 30-second countdown on
 * Label7 that then enables a claim button, which adds 10 to the coins held by the first of six
 * databases, with banner and interstitial ads around it. $define binds helper procedures,
 * component create/init pairs and event handlers as ModuleMethods on frame, each identified by a
 * selector number. It then works in a fixed order: it sets the globals, creates and binds every
 * component, registers the events for delegation, runs each init procedure and finally the
 * after-creation thunks. Events come back through dispatchEvent, which accepts only the object
 * bound under the given name and runs the handler bound as Component$Event. The static lambdas
 * reach the screen through $instance, and the countdown lives in globalVarEnvironment under
 * seconds, where Clock1$Timer reads and rewrites it.
 */
package com.lanvilio.android.darbeshali806.Earnads;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Task screen: a countdown, then a button that claims 10 coins into Firebase, between ads.
 * Its thunks and handlers are procedures of a Task$frame, reached through ModuleMethods.
 */
public class Task extends Form {
  /**
   * Set by $define and read by every static lambda, so those lambdas act on whichever Task ran
   * $define last.
   */
  static Task $instance;
  /**
   * Key of the countdown value in globalVarEnvironment, read and rewritten on each Clock1 tick.
   */
  static final Symbol seconds = Symbol.valueOf("seconds");
  /**
   * Module that every ModuleMethod built here is bound to; $define points its $main back at this
   * screen before any procedure can run.
   */
  final Task$frame frame = new Task$frame();
  /**
   * formEnvironment maps names to helper procedures, components and handlers (keyed as
   * Component$Event); a second put under the same Symbol replaces the first.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Entries are {container, create procedure, name Symbol, init procedure}, {component, event} and
   * {name, value thunk}, walked later in the order they were added.
   */
  final List<Object[]> components = new ArrayList<>(), events = new ArrayList<>(), globalVars = new ArrayList<>();
  /**
   * Thunks run after every component has been created and initialised.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * Component fields stay null until $define runs their create procedures; the handlers use them
   * unchecked, so they need $define to have finished.
   */
  Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11, Label12, Label13, Label14;
  AdMobBanner AdMob_Banner1, AdMob_Banner2;
  Button Button2;
  FirebaseDB Firebase_DB1, Firebase_DB2, Firebase_DB3, Firebase_DB4, Firebase_DB5, Firebase_DB6;
  Clock Clock1;
  AdMobInterstitial AdMob_Interstitial1, AdMob_Interstitial2, AdMob_Interstitial3, AdMob_Interstitial4, AdMob_Interstitial5,
      AdMob_Interstitial6, AdMob_Interstitial7, AdMob_Interstitial8, AdMob_Interstitial9, AdMob_Interstitial10;

  /** Binds the helpers as procedures, registers the designer's parts, then creates and sets them up. */
  @Override
  public void $define() {
    // Must come first, since every create and init lambda dereferences $instance.
    $instance = this;
    frame.$main = this;
    // dispatchEvent only takes an event whose sender is the object bound under its name, so
    // without this binding Initialize and BackPressed would find Boolean.FALSE instead of the
    // screen and be refused.
    addToFormEnvironment(Symbol.valueOf("Task"), this);
    // Entry i gets selector i + 1, and the nulls hold their numbers: lookup-in-form-environment is
    // 3, is-bound-in-form-environment is 5 and $define is 16, while 4 stays unbound and 15 goes to
    // the after-creation thunk.
    String[] helpers = {"android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
        "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
        "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent",
        "lookup-handler", null, "$define"};
    for (int i = 0; i < helpers.length; i++) {
      if (helpers[i] != null) addToFormEnvironment(Symbol.valueOf(helpers[i]), new ModuleMethod(frame, i + 1, helpers[i]));
    }
    addToFormDoAfterCreation(new ModuleMethod(frame, 15, "Task"));
    addToGlobalVars(seconds, new ModuleMethod(frame, 17, seconds));
    // Label1 to Label6 are created by selectors 20, 22, … 30, each initialised by the selector one
    // above.
    for (int i = 1; i <= 6; i++) component("Label" + i, 18 + 2 * i);
    component("AdMob_Banner1", 32);
    component("Label7", 35);
    component("Label8", 37);
    component("Button2", 39);
    component("AdMob_Banner2", 42);
    // Label9 to Label12 go on at 45, 47, 49 and 51, just after Banner2's AdLoaded at 44.
    for (int i = 9; i <= 12; i++) component("Label" + i, 27 + 2 * i);
    // A stride of 3 leaves room for each database's GotValue selector: Firebase_DB1 is created by
    // 53, set up by 54 and handled by 55.
    for (int i = 1; i <= 6; i++) component("Firebase_DB" + i, 50 + 3 * i);
    component("Clock1", 71);
    // Interstitials 1 to 7 handle no events, so stride 2 gives 74 to 86.
    for (int i = 1; i <= 7; i++) component("AdMob_Interstitial" + i, 72 + 2 * i);
    // Interstitials 8 to 10 take stride 3 (88, 91, 94) because each also has an AdLoaded selector
    // two above.
    for (int i = 8; i <= 10; i++) component("AdMob_Interstitial" + i, 64 + 3 * i);
    // With Label13 at 97 and Label14 at 99, the selectors run from 1 to 100 without gaps; the
    // frame picks a procedure by its selector, so moving a component means renumbering.
    component("Label13", 97);
    component("Label14", 99);
    event("Task", "Initialize", 18);
    event("Task", "BackPressed", 19);
    event("AdMob_Banner1", "AdLoaded", 34);
    event("Button2", "Click", 41);
    event("AdMob_Banner2", "AdLoaded", 44);
    // GotValue for databases 1 to 6 gets 55, 58, … 70, two above each create selector.
    for (int i = 1; i <= 6; i++) event("Firebase_DB" + i, "GotValue", 52 + 3 * i);
    event("Clock1", "Timer", 73);
    for (int i = 8; i <= 10; i++) event("AdMob_Interstitial" + i, "AdLoaded", 66 + 3 * i);
    try {
      // Globals are set before anything else, so seconds holds 30 before any component exists.
      for (Object[] v : globalVars) addToGlobalVarEnvironment((Symbol) v[0], ((ModuleMethod) v[1]).apply0());
      // c[1] creates the component and c[2] names it; the object bound here is the one
      // dispatchEvent later compares by identity.
      for (Object[] c : components) addToFormEnvironment((Symbol) c[2], ((ModuleMethod) c[1]).apply0());
      for (Object[] e : events) registerEventForDelegation(e[0].toString(), e[1].toString());
      // Runs only after every component exists, since each init reads the field its create
      // procedure set.
      for (Object[] c : components) ((ModuleMethod) c[3]).apply0();
      for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).apply0();
    } catch (Throwable e) {
      // A throw in any step skips all later steps, so some fields can stay null; the message is
      // shown as a Toast.
      processException(e);
    }
  }

  /** Registers a component whose create procedure has this selector and its init procedure the next. */
  private void component(String name, int create) {
    // Every component is placed in the container named Task.
    addToComponents(Symbol.valueOf("Task"), new ModuleMethod(frame, create, name), Symbol.valueOf(name),
        new ModuleMethod(frame, create + 1, name));
  }

  /** Registers an event and binds its handler's procedure under Component$Event. */
  private void event(String component, String event, int selector) {
    addToEvents(component, event);
    // Builds the same key lookupHandler does, for example Clock1$Timer, so both must join the
    // names with $.
    String name = component + "$" + event;
    addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
  }

  public void androidLogForm(Object message) { Log.i("Task", String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object value) { formEnvironment.put(name, value); }

  /**
   * An unbound name gives Boolean.FALSE rather than null, which never equals a component.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  /**
   * HashMap.getOrDefault returns null, not the default, for a name bound to null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

  /**
   * True even when the bound value is null.
   */
  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object value) { globalVarEnvironment.put(name, value); }

  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  /** Records a component; its type is the procedure that creates it. */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object valueThunk) { globalVars.add(new Object[] {varName, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  /** Shows the message in a Toast and logs it. */
  public void sendError(Object message) {
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    androidLogForm(message);
  }

  /**
   * A Throwable without a message shows the text null; a non-Throwable argument throws
   * ClassCastException.
   */
  public void processException(Object exception) { sendError(((Throwable) exception).getMessage()); }

  /** Runs the handler of an event of the component bound under componentName; a throw is reported. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // For example Button2 offered under the name Label1 finds Label1's object, so the event is
    // refused without running a handler.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) return false;
    try {
      // With no handler bound, the cast of Boolean.FALSE throws and is reported like a handler's
      // own failure.
      ModuleMethod handler = (ModuleMethod) lookupHandler(componentName, eventName);
      // Events here carry none or two arguments, such as GotValue's tag and value; any other
      // nonzero count passes only its first two or throws.
      if (args.length == 0) handler.apply0(); else handler.apply2(args[0], args[1]);
    } catch (Throwable e) {
      processException(e);
    }
    // True means the event was taken, even if its handler threw.
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** After creation: the screen's title. */
  static Values lambda2() {
    $instance.setTitle("Task");
    return Values.empty;
  }

  /** The global seconds' first value. */
  static Object lambda3() { return 30; }

  /** The designer's components: each even lambda creates one, the odd one after it sets its properties. */
  static Label lambda4() { return $instance.Label1 = new Label($instance); }
  /**
   * Labels 1 to 6 show 0 until their database answers GotValue.
   */
  static Values lambda5() { return text($instance.Label1, "0"); }
  static Label lambda6() { return $instance.Label2 = new Label($instance); }
  static Values lambda7() { return text($instance.Label2, "0"); }
  static Label lambda8() { return $instance.Label3 = new Label($instance); }
  static Values lambda9() { return text($instance.Label3, "0"); }
  static Label lambda10() { return $instance.Label4 = new Label($instance); }
  static Values lambda11() { return text($instance.Label4, "0"); }
  static Label lambda12() { return $instance.Label5 = new Label($instance); }
  static Values lambda13() { return text($instance.Label5, "0"); }
  static Label lambda14() { return $instance.Label6 = new Label($instance); }
  static Values lambda15() { return text($instance.Label6, "0"); }
  static AdMobBanner lambda16() { return $instance.AdMob_Banner1 = new AdMobBanner($instance); }
  static Values lambda17() { $instance.AdMob_Banner1.AdUnitID("AdMob_Banner1"); return Values.empty; }
  static Label lambda18() { return $instance.Label7 = new Label($instance); }
  /**
   * Matches the first value of seconds, 30; ticks rewrite it from the variable, not from this
   * text.
   */
  static Values lambda19() { return text($instance.Label7, "30"); }
  static Label lambda20() { return $instance.Label8 = new Label($instance); }
  static Values lambda21() { return text($instance.Label8, "Wait for the timer, then claim 10 coins"); }
  static Button lambda22() { return $instance.Button2 = new Button($instance); }
  /**
   * Starts disabled; only the countdown reaching zero enables it.
   */
  static Values lambda23() { $instance.Button2.Text("Claim"); $instance.Button2.Enabled(false); return Values.empty; }
  static AdMobBanner lambda24() { return $instance.AdMob_Banner2 = new AdMobBanner($instance); }
  static Values lambda25() { $instance.AdMob_Banner2.AdUnitID("AdMob_Banner2"); return Values.empty; }
  static Label lambda26() { return $instance.Label9 = new Label($instance); }
  static Values lambda27() { return text($instance.Label9, "Task 1"); }
  static Label lambda28() { return $instance.Label10 = new Label($instance); }
  static Values lambda29() { return text($instance.Label10, "Task 2"); }
  static Label lambda30() { return $instance.Label11 = new Label($instance); }
  static Values lambda31() { return text($instance.Label11, "Task 3"); }
  static Label lambda32() { return $instance.Label12 = new Label($instance); }
  static Values lambda33() { return text($instance.Label12, "Task 4"); }
  static FirebaseDB lambda34() { return $instance.Firebase_DB1 = new FirebaseDB($instance); }
  /**
   * Each database gets its own bucket, task1 to task6, so their coins tags are read separately.
   */
  static Values lambda35() { $instance.Firebase_DB1.ProjectBucket("task1"); return Values.empty; }
  static FirebaseDB lambda36() { return $instance.Firebase_DB2 = new FirebaseDB($instance); }
  static Values lambda37() { $instance.Firebase_DB2.ProjectBucket("task2"); return Values.empty; }
  static FirebaseDB lambda38() { return $instance.Firebase_DB3 = new FirebaseDB($instance); }
  static Values lambda39() { $instance.Firebase_DB3.ProjectBucket("task3"); return Values.empty; }
  static FirebaseDB lambda40() { return $instance.Firebase_DB4 = new FirebaseDB($instance); }
  static Values lambda41() { $instance.Firebase_DB4.ProjectBucket("task4"); return Values.empty; }
  static FirebaseDB lambda42() { return $instance.Firebase_DB5 = new FirebaseDB($instance); }
  static Values lambda43() { $instance.Firebase_DB5.ProjectBucket("task5"); return Values.empty; }
  static FirebaseDB lambda44() { return $instance.Firebase_DB6 = new FirebaseDB($instance); }
  static Values lambda45() { $instance.Firebase_DB6.ProjectBucket("task6"); return Values.empty; }
  static Clock lambda46() { return $instance.Clock1 = new Clock($instance); }
  /**
   * Ticks every 1000 ms but stays off until Initialize enables it, so 30 ticks take 30 seconds.
   */
  static Values lambda47() { $instance.Clock1.TimerInterval(1000); $instance.Clock1.TimerEnabled(false); return Values.empty; }
  static AdMobInterstitial lambda48() { return $instance.AdMob_Interstitial1 = new AdMobInterstitial($instance); }
  static Values lambda49() { $instance.AdMob_Interstitial1.AdUnitID("AdMob_Interstitial1"); return Values.empty; }
  static AdMobInterstitial lambda50() { return $instance.AdMob_Interstitial2 = new AdMobInterstitial($instance); }
  static Values lambda51() { $instance.AdMob_Interstitial2.AdUnitID("AdMob_Interstitial2"); return Values.empty; }
  static AdMobInterstitial lambda52() { return $instance.AdMob_Interstitial3 = new AdMobInterstitial($instance); }
  static Values lambda53() { $instance.AdMob_Interstitial3.AdUnitID("AdMob_Interstitial3"); return Values.empty; }
  static AdMobInterstitial lambda54() { return $instance.AdMob_Interstitial4 = new AdMobInterstitial($instance); }
  static Values lambda55() { $instance.AdMob_Interstitial4.AdUnitID("AdMob_Interstitial4"); return Values.empty; }
  static AdMobInterstitial lambda56() { return $instance.AdMob_Interstitial5 = new AdMobInterstitial($instance); }
  static Values lambda57() { $instance.AdMob_Interstitial5.AdUnitID("AdMob_Interstitial5"); return Values.empty; }
  static AdMobInterstitial lambda58() { return $instance.AdMob_Interstitial6 = new AdMobInterstitial($instance); }
  static Values lambda59() { $instance.AdMob_Interstitial6.AdUnitID("AdMob_Interstitial6"); return Values.empty; }
  static AdMobInterstitial lambda60() { return $instance.AdMob_Interstitial7 = new AdMobInterstitial($instance); }
  static Values lambda61() { $instance.AdMob_Interstitial7.AdUnitID("AdMob_Interstitial7"); return Values.empty; }
  static AdMobInterstitial lambda62() { return $instance.AdMob_Interstitial8 = new AdMobInterstitial($instance); }
  static Values lambda63() { $instance.AdMob_Interstitial8.AdUnitID("AdMob_Interstitial8"); return Values.empty; }
  static AdMobInterstitial lambda64() { return $instance.AdMob_Interstitial9 = new AdMobInterstitial($instance); }
  static Values lambda65() { $instance.AdMob_Interstitial9.AdUnitID("AdMob_Interstitial9"); return Values.empty; }
  static AdMobInterstitial lambda66() { return $instance.AdMob_Interstitial10 = new AdMobInterstitial($instance); }
  static Values lambda67() { $instance.AdMob_Interstitial10.AdUnitID("AdMob_Interstitial10"); return Values.empty; }
  static Label lambda68() { return $instance.Label13 = new Label($instance); }
  static Values lambda69() { return text($instance.Label13, "Task 5"); }
  static Label lambda70() { return $instance.Label14 = new Label($instance); }
  static Values lambda71() { return text($instance.Label14, "Task 6"); }

  public Object Task$Initialize() {
    Clock1.TimerEnabled(true);
    for (FirebaseDB db : new FirebaseDB[] {Firebase_DB1, Firebase_DB2, Firebase_DB3, Firebase_DB4, Firebase_DB5, Firebase_DB6}) {
      // Each answer arrives as GotValue and fills the matching label; 0 is given when no coins are
      // stored yet.
      db.GetValue("coins", 0);
    }
    // Banners are shown only by their AdLoaded handlers.
    AdMob_Banner1.LoadAd();
    AdMob_Banner2.LoadAd();
    // Shown as soon as it loads, by its AdLoaded handler.
    AdMob_Interstitial8.LoadAd();
    return Values.empty;
  }

  public Object Task$BackPressed() {
    // The ad load is started before finish closes the screen.
    AdMob_Interstitial10.LoadAd();
    finish();
    return Values.empty;
  }

  public Object AdMob_Banner1$AdLoaded() { AdMob_Banner1.Visible(true); return Values.empty; }

  public Object AdMob_Banner2$AdLoaded() { AdMob_Banner2.Visible(true); return Values.empty; }

  /** Claims 10 coins onto Label1's count and closes the claim. */
  public Object Button2$Click() {
    // Label1 holds the last value read from Firebase_DB1, so 40 stores 50; text such as many
    // throws NumberFormatException, dispatchEvent reports it, nothing is stored and the button
    // stays enabled.
    Firebase_DB1.StoreValue("coins", Integer.parseInt(Label1.Text()) + 10);
    // Reads the total back so Label1 shows it and the next claim builds on it.
    Firebase_DB1.GetValue("coins", 0);
    // The countdown is not reset in this class, so the button is not enabled again and a screen
    // allows one claim.
    Button2.Enabled(false);
    AdMob_Interstitial9.LoadAd();
    return Values.empty;
  }

  /**
   * String.valueOf makes a stored 7 show as 7.
   */
  public Object Firebase_DB1$GotValue(Object tag, Object value) { return text(Label1, String.valueOf(value)); }

  public Object Firebase_DB2$GotValue(Object tag, Object value) { return text(Label2, String.valueOf(value)); }

  public Object Firebase_DB3$GotValue(Object tag, Object value) { return text(Label3, String.valueOf(value)); }

  public Object Firebase_DB4$GotValue(Object tag, Object value) { return text(Label4, String.valueOf(value)); }

  public Object Firebase_DB5$GotValue(Object tag, Object value) { return text(Label5, String.valueOf(value)); }

  public Object Firebase_DB6$GotValue(Object tag, Object value) { return text(Label6, String.valueOf(value)); }

  /**
   * Returns Values.empty so init lambdas and handlers can return its result directly.
   */
  private static Values text(Label label, String text) {
    label.Text(text);
    return Values.empty;
  }

  /** One second less on Label7; at 0 the clock stops and the claim opens. */
  public Object Clock1$Timer() {
    // First tick: 30 becomes 29; the thirtieth tick brings it to 0.
    int left = ((Number) globalVarEnvironment.get(seconds)).intValue() - 1;
    addToGlobalVarEnvironment(seconds, left);
    Label7.Text(String.valueOf(left));
    // Only an exact 0 stops the clock and opens the claim.
    if (left == 0) {
      Clock1.TimerEnabled(false);
      Button2.Enabled(true);
    }
    return Values.empty;
  }

  /**
   * Interstitials are shown the moment they load, with no further condition.
   */
  public Object AdMob_Interstitial8$AdLoaded() { AdMob_Interstitial8.ShowInterstitialAd(); return Values.empty; }

  public Object AdMob_Interstitial9$AdLoaded() { AdMob_Interstitial9.ShowInterstitialAd(); return Values.empty; }

  public Object AdMob_Interstitial10$AdLoaded() { AdMob_Interstitial10.ShowInterstitialAd(); return Values.empty; }
}
