/*
 * Dispatches Kawa procedure calls for the Task form by the integer selector carried on each
 * ModuleMethod. The match methods check argument types, then store the arguments, the argument
 * count and the method in a CallContext. The apply methods switch on the same selector and call
 * either a static Task lambda or an instance method on the Task object held in $main.
 * Zero-argument selectors cover form setup, the lambdas and component event handlers. One-, two-
 * and four-argument selectors reach the form's environment, global variable, event, component and
 * error helpers, plus six database value handlers. Any selector that a switch does not list falls
 * through to ModuleBody's own version of that method.
 */
package com.lanvilio.android.darbeshali806.Earnads;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes Kawa module method calls, by selector, to the Task form and its lambdas.
 */
public class Task$frame extends ModuleBody {
  /**
   * Task instance that every instance-method case calls into; it has to be set before any such
   * selector is applied, while the static lambda cases never read it.
   */
  Task $main;

  /**
   * Returns the value of the zero-argument procedure picked by the selector. Cases calling
   * Task.lambdaN never touch $main; 18 and 19 run the form's Initialize and BackPressed handlers,
   * and 34, 41, 44, 73, 90, 93 and 96 run component event handlers on $main.
   */
  public Object apply0(ModuleMethod method) throws Throwable { Object result;
    // Selectors run from 100 down to 15, for example 100 to lambda71 and 15 to lambda2; 55, 58,
    // 61, 64, 67 and 70 are skipped because they are two-argument handlers dispatched in apply2.
    switch (method.selector)
    {
    case 100: 
      result = Task.lambda71();
      break;
    case 99: 
      result = Task.lambda70();
      break;
    case 98: 
      result = Task.lambda69();
      break;
    case 97: 
      result = Task.lambda68();
      break;
    case 96: 
      result = this.$main.AdMob_Interstitial10$AdLoaded();
      break;
    case 95: 
      result = Task.lambda67();
      break;
    case 94: 
      result = Task.lambda66();
      break;
    case 93: 
      result = this.$main.AdMob_Interstitial9$AdLoaded();
      break;
    case 92: 
      result = Task.lambda65();
      break;
    case 91: 
      result = Task.lambda64();
      break;
    case 90: 
      result = this.$main.AdMob_Interstitial8$AdLoaded();
      break;
    case 89: 
      result = Task.lambda63();
      break;
    case 88: 
      result = Task.lambda62();
      break;
    case 87: 
      result = Task.lambda61();
      break;
    case 86: 
      result = Task.lambda60();
      break;
    case 85: 
      result = Task.lambda59();
      break;
    case 84: 
      result = Task.lambda58();
      break;
    case 83: 
      result = Task.lambda57();
      break;
    case 82: 
      result = Task.lambda56();
      break;
    case 81: 
      result = Task.lambda55();
      break;
    case 80: 
      result = Task.lambda54();
      break;
    case 79: 
      result = Task.lambda53();
      break;
    case 78: 
      result = Task.lambda52();
      break;
    case 77: 
      result = Task.lambda51();
      break;
    case 76: 
      result = Task.lambda50();
      break;
    case 75: 
      result = Task.lambda49();
      break;
    case 74: 
      result = Task.lambda48();
      break;
    case 73: 
      result = this.$main.Clock1$Timer();
      break;
    case 72: 
      result = Task.lambda47();
      break;
    case 71: 
      result = Task.lambda46();
      break;
    case 69: 
      result = Task.lambda45();
      break;
    case 68: 
      result = Task.lambda44();
      break;
    case 66: 
      result = Task.lambda43();
      break;
    case 65: 
      result = Task.lambda42();
      break;
    case 63: 
      result = Task.lambda41();
      break;
    case 62: 
      result = Task.lambda40();
      break;
    case 60: 
      result = Task.lambda39();
      break;
    case 59: 
      result = Task.lambda38();
      break;
    case 57: 
      result = Task.lambda37();
      break;
    case 56: 
      result = Task.lambda36();
      break;
    case 54: 
      result = Task.lambda35();
      break;
    case 53: 
      result = Task.lambda34();
      break;
    case 52: 
      result = Task.lambda33();
      break;
    case 51: 
      result = Task.lambda32();
      break;
    case 50: 
      result = Task.lambda31();
      break;
    case 49: 
      result = Task.lambda30();
      break;
    case 48: 
      result = Task.lambda29();
      break;
    case 47: 
      result = Task.lambda28();
      break;
    case 46: 
      result = Task.lambda27();
      break;
    case 45: 
      result = Task.lambda26();
      break;
    case 44: 
      result = this.$main.AdMob_Banner2$AdLoaded();
      break;
    case 43: 
      result = Task.lambda25();
      break;
    case 42: 
      result = Task.lambda24();
      break;
    case 41: 
      result = this.$main.Button2$Click();
      break;
    case 40: 
      result = Task.lambda23();
      break;
    case 39: 
      result = Task.lambda22();
      break;
    case 38: 
      result = Task.lambda21();
      break;
    case 37: 
      result = Task.lambda20();
      break;
    case 36: 
      result = Task.lambda19();
      break;
    case 35: 
      result = Task.lambda18();
      break;
    case 34: 
      result = this.$main.AdMob_Banner1$AdLoaded();
      break;
    case 33: 
      result = Task.lambda17();
      break;
    case 32: 
      result = Task.lambda16();
      break;
    case 31: 
      result = Task.lambda15();
      break;
    case 30: 
      result = Task.lambda14();
      break;
    case 29: 
      result = Task.lambda13();
      break;
    case 28: 
      result = Task.lambda12();
      break;
    case 27: 
      result = Task.lambda11();
      break;
    case 26: 
      result = Task.lambda10();
      break;
    case 25: 
      result = Task.lambda9();
      break;
    case 24: 
      result = Task.lambda8();
      break;
    case 23: 
      result = Task.lambda7();
      break;
    case 22: 
      result = Task.lambda6();
      break;
    case 21: 
      result = Task.lambda5();
      break;
    case 20: 
      result = Task.lambda4();
      break;
    case 19: 
      result = this.$main.Task$BackPressed();
      break;
    case 18: 
      result = this.$main.Task$Initialize();
      break;
    case 17: 
      result = Task.lambda3();
      break;
    // $define returns nothing, so this case yields Values.empty as its result.
    case 16: 
      this.$main.$define();
      result = Values.empty;
      break;
    case 15: 
      result = Task.lambda2();
      break;
    // Selectors not listed here, including all one-, two- and four-argument ones, go to
    // ModuleBody's handling.
    default: 
      result = super.apply0(method);
    }
    
    return result;
    
  }
  
  /**
   * Accepts exactly the selectors that apply0 switches on, so a selector added to one switch but
   * not the other would match here yet reach super.apply0, or the reverse.
   */
  public int match0(ModuleMethod method, CallContext context) { switch (method.selector)
    {
    case 15: 
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 56: 
    case 57: 
    case 59: 
    case 60: 
    case 62: 
    case 63: 
    case 65: 
    case 66: 
    case 68: 
    case 69: 
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
    case 80: 
    case 81: 
    case 82: 
    case 83: 
    case 84: 
    case 85: 
    case 86: 
    case 87: 
    case 88: 
    case 89: 
    case 90: 
    case 91: 
    case 92: 
    case 93: 
    case 94: 
    case 95: 
    case 96: 
    case 97: 
    case 98: 
    case 99: 
    case 100: 
      // Records the method and an argument count of zero; returning 0 reports a successful match.
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // Unlisted selectors are left to ModuleBody to accept or reject.
    return super.match0(method, context);
  }

  /**
   * Calls the one-argument helper for the selector. Selectors 3 and 5 cast the value to Symbol and
   * turn a failed cast into WrongType naming the procedure and argument 1. Selectors 1, 10, 11 and
   * 12 pass the value through unchanged and return Values.empty, because those helpers produce no
   * value.
   */
  public Object apply1(ModuleMethod method, Object value) throws Throwable {
    Symbol symbol;
    Object result;
    switch (method.selector) {
    case 5: 
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // Returns whatever isBoundInFormEnvironment reports for the symbol.
      result = this.$main.isBoundInFormEnvironment(symbol);
      break;
    // Selector 3 also appears in apply2: with one argument it calls the single-symbol overload,
    // and with two it passes value2 along as well.
    case 3: 
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      result = this.$main.lookupInFormEnvironment(symbol);
      break;
    case 11: 
      this.$main.sendError(value);
      result = Values.empty;
      break;
    // The value reaches processException typed as Object; on the path through match1, selector 12
    // has already been required to be a Throwable.
    case 12: 
      this.$main.processException(value);
      result = Values.empty;
      break;
    case 10: 
      this.$main.addToFormDoAfterCreation(value);
      result = Values.empty;
      break;
    case 1: 
      this.$main.androidLogForm(value);
      result = Values.empty;
      break;
    default: 
      result = super.apply1(method, value);
    }
    
    return result;
  }
  
  /**
   * Stores the single argument for apply1. Selectors 3 and 5 take only a Symbol, and 12 only a
   * Throwable; all others take any object.
   */
  public int match1(ModuleMethod method, Object value, CallContext context) {
    switch (method.selector) {
    case 1: 
    case 10: 
    case 11: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
    case 5: 
      if (value instanceof Symbol) {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A rejected argument returns a nonzero code without writing to the context, so no procedure
      // or count is recorded for the call.
      return -786431;
    case 12: 
      if (value instanceof Throwable) {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    return super.match1(method, value, context);
  }
  
  /**
   * Calls the two-argument helper for the selector; only 3, 2 and 6 cast value1 to Symbol, each
   * failure raising WrongType at argument 1 under its own procedure name.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable { Object result;
      Symbol symbol;
      switch (method.selector) {
      case 3: 
          try
          {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, value1);
          }
        result = this.$main.lookupInFormEnvironment(symbol, value2);
        break;
      // lookupHandler takes both values untyped, so no cast is done here.
      case 14: 
        result = this.$main.lookupHandler(value1, value2);
        break;
      case 2: 
          try
          {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 1, value1);
          }
        this.$main.addToFormEnvironment(symbol, value2);
        result = Values.empty;
        break;
      // Selectors 9, 6 and 7 return Values.empty because their helpers return nothing; 6 differs
      // from 9 in requiring a Symbol first argument.
      case 9: 
        this.$main.addToGlobalVars(value1, value2);
        result = Values.empty;
        break;
      case 6: 
          try
          {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 1, value1);
          }
        this.$main.addToGlobalVarEnvironment(symbol, value2);
        result = Values.empty;
        break;
      case 7: 
        this.$main.addToEvents(value1, value2);
        result = Values.empty;
        break;
      // Database value handlers sit at every third selector: 70 reaches Firebase_DB6 and each step
      // of minus 3 drops the number by one, down to 55 for Firebase_DB1.
      case 70: 
        result = this.$main.Firebase_DB6$GotValue(value1, value2);
        break;
      case 67: 
        result = this.$main.Firebase_DB5$GotValue(value1, value2);
        break;
      case 64: 
        result = this.$main.Firebase_DB4$GotValue(value1, value2);
        break;
      case 61: 
        result = this.$main.Firebase_DB3$GotValue(value1, value2);
        break;
      case 58: 
        result = this.$main.Firebase_DB2$GotValue(value1, value2);
        break;
      case 55: 
        result = this.$main.Firebase_DB1$GotValue(value1, value2);
        break;
      default: 
        result = super.apply2(method, value1, value2);
      }
      
      return result;
  }
  
  /**
   * Selectors 3, 2 and 6 require value1 to be a Symbol and never check value2; the other listed
   * selectors accept any two values.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    switch (method.selector)
    {
    case 3: 
    case 2: 
    case 6: 
      // The type check happens before anything is stored, so a rejected call leaves the context
      // unchanged.
      if (!(value1 instanceof Symbol)) return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
    case 9: 
    case 7: 
    case 70: 
    case 67: 
    case 64: 
    case 61: 
    case 58: 
    case 55: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, value1, value2, context);
  }

  /**
   * Selector 13 casts its four arguments in order, to Component, String, String and Object[], and
   * the first failed cast raises WrongType naming dispatchEvent and that argument's position, 1 to
   * 4.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable { Object result;
      switch (method.selector) {
      case 13: 
        Component component;
        try { component = (Component)value1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, value1); }
        String componentName;
        try { componentName = (String)value2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, value2); }
        String eventName;
        try { eventName = (String)value3; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, value3); }
        Object[] args;
        try { args = (Object[])value4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, value4); }
        // Returns the result of dispatchEvent on $main directly.
        result = this.$main.dispatchEvent(component, componentName, eventName, args);
        
        break;
      // addToComponents takes all four values untyped and returns nothing, so the case yields
      // Values.empty.
      case 8: 
        this.$main.addToComponents(value1, value2, value3, value4);
        result = Values.empty;
        break;
      default: 
        result = super.apply4(method, value1, value2, value3, value4);
      }
      
      return result;
  }
  
  /**
   * Selector 13 checks each argument's type before storing the next; selector 8 accepts any four
   * values.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (method.selector) {
    case 13:
      // The rejection code rises by one per argument position, from -786431 for the first through
      // -786428 for the fourth. Earlier arguments may already be stored when a later check fails,
      // but proc and pc are written only after all four checks pass.
      if (!(value1 instanceof Component)) return -786431;
      context.value1 = value1;
      if (!(value2 instanceof String)) return -786430;
      context.value2 = value2;
      if (!(value3 instanceof String)) return -786429;
      context.value3 = value3;
      if (!(value4 instanceof Object[])) return -786428;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    // Selectors other than 13 and 8 go to ModuleBody's four-argument matching.
    return super.match4(method, value1, value2, value3, value4, context);
  }
}
