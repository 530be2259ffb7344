/*
 * Routes calls on ModuleMethod objects to the form object held in $main, choosing the target by
 * the method's selector number and by how many arguments the call carries. Each matchN method
 * checks argument types for the selectors that need it. On success it stores the arguments, the
 * method and the argument count in the CallContext and returns 0. Each applyN method casts its
 * arguments and invokes the matching form method or static FreeIDM lambda, answering Values.empty
 * when the target returns nothing and boxing boolean results to Boolean.TRUE or Boolean.FALSE.
 * Selectors a method does not list fall through to the ModuleBody superclass.
 */
package io.zaldatec.littleboy9699.IDM;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class FreeIDM$frame extends ModuleBody
{
  /**
   * Form instance that every instance-method selector is forwarded to. Nothing in this class
   * assigns it, so the owner must set it before any such selector is applied, or the call fails
   * with a NullPointerException.
   */
  FreeIDM $main;
  /**
   * Single-argument dispatch. Selectors 18 and 16 first cast arg to Symbol; the other selectors
   * pass arg on untyped. The first switch returns from every case it handles, so a selector it
   * does not list reaches the second switch and then the superclass.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
      case 18: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          // The WrongType names the procedure and the 1-based position of the bad argument, here
          // 1, so the error points at the caller's value rather than at a bare ClassCastException.
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The shared Boolean constants are returned so the primitive result fits the Object return
        // type without allocating.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 16: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        // Selector 16 is also handled by apply2, so the argument count alone decides which
        // lookupInFormEnvironment overload runs.
        return this.$main.lookupInFormEnvironment(symbol);
      }
      }
      switch (method.selector)
      {
      case 24: 
        this.$main.sendError(arg);
        // Calls whose target returns nothing answer Values.empty rather than null, and the same
        // holds for selectors 14, 23 and 25.
        return Values.empty;
      case 13: 
        return this.$main.getSimpleName(arg);
      case 14: 
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 23: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 25: 
        this.$main.processException(arg);
        return Values.empty;
      }
      // A selector listed in neither switch reaches the superclass unchanged.
      return super.apply1(method, arg);
    }
    catch (Throwable thrown)
    {
      // Every throwable, including WrongType and checked exceptions from the form methods, leaves
      // through rethrow, so apply1 needs no throws clause.
      throw rethrow(thrown);
    }
  }
  /**
   * Decides whether a one-argument call can go ahead. Selectors 18 and 16 require a Symbol and
   * selector 25 a FreeIDM, returning -786431 when the check fails. Selectors 24, 13, 14 and 23
   * accept any value. On a match, the argument, the method and pc = 1 (the argument count) are
   * stored in context and 0 is returned.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    case 18: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 16: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 24: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 23: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 25: 
      if (!(arg instanceof FreeIDM)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    // Selectors this method does not list are left to the superclass to accept or reject.
    return super.match1(method, arg, context);
  }
  /**
   * Two-argument dispatch. Selectors 15, 19 and 16 require a Symbol as the first argument, with
   * any second value. Selectors 28, 20 and 22 pass both values through. Only 16 and 28 return
   * their target's result; the rest answer Values.empty.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      case 15: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 19: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      // This is the two-argument form of selector 16; apply1 handles the one-argument form, and
      // both reach lookupInFormEnvironment on $main.
      case 16: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      }
      switch (method.selector)
      {
      case 28: 
        // lookupHandler's result is returned as is, unlike the two adding selectors below.
        return this.$main.lookupHandler(arg1, arg2);
      case 20: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 22: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      }
      return super.apply2(method, arg1, arg2);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  /**
   * Accepts a two-argument call when selectors 15, 19 and 16 get a Symbol first; their second
   * value is never checked, and selectors 28, 20 and 22 accept any pair. On success both values,
   * the method and pc = 2 are stored in context before 0 is returned.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    case 15: 
      // A first argument that is not a Symbol returns -786431 before anything is written into
      // context.
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 19: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 16: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 28: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 20: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 22: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, arg1, arg2, context);
  }
  /**
   * Four-argument dispatch across three switches. Selector 27 casts to Component, String and
   * Object[] and turns the third value into a boolean. Selector 26 casts to Component, String,
   * String and Object[] and boxes the boolean from dispatchEvent. Selectors 70 and 69 return the
   * GotFile handlers' results, and 21 passes all four values on. Each failed cast raises WrongType
   * with the 1-based position of the offending argument.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      case 27: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Any value other than the Boolean.FALSE instance counts as true, null included.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          // A null arg4 passes this cast, so dispatchGenericEvent can receive a null argument
          // array.
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      }
      switch (method.selector)
      {
      // The two GotFile handlers take their four values untyped, so any argument checks are left
      // to the form methods.
      case 70: 
        return this.$main.websearch2$GotFile(arg1, arg2, arg3, arg4);
      case 69: 
        return this.$main.webSearch$GotFile(arg1, arg2, arg3, arg4);
      case 26: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // As in apply1, the boolean result is boxed to a shared constant.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      }
      switch (method.selector)
      {
      case 21: 
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      }
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  /**
   * Type checks run in argument order and stop at the first failure. A failing first argument
   * returns -786431, a second -786430, a third -786429 and a fourth -786428. Context fields for
   * arguments that already passed stay written when a later check fails.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    // Selector 27 checks only its first three arguments and stores the fourth unchecked, while
    // selector 26 below checks all four.
    case 27: 
      if (!(arg1 instanceof FreeIDM)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof Component)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selectors 70, 69 and 21 accept any four values, so a match only records them with pc = 4.
    case 70: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 69: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 26: 
      if (!(arg1 instanceof FreeIDM)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof Component)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof String)) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 21: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, arg1, arg2, arg3, arg4, context);
  }
  /**
   * Zero-argument dispatch. Selector 30 runs $define and 32 the Initialize method; 35, 46, 51 and
   * 54 run instance event handlers on $main. The remaining selectors run static FreeIDM.lambdaN
   * bodies, which do not depend on this frame's $main. Unlike the other apply methods it declares
   * throws Throwable instead of routing exceptions through rethrow.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 30: 
      this.$main.$define();
      // $define returns nothing, so Values.empty is returned as its result.
      result = Values.empty;
      break;
    case 32: 
      result = this.$main.FreeIDM$Initialize();
      break;
    case 29: 
      result = FreeIDM.lambda2();
      break;
    case 31: 
      result = FreeIDM.lambda3();
      break;
    case 33: 
      result = FreeIDM.lambda4();
      break;
    case 34: 
      result = FreeIDM.lambda5();
      break;
    case 35: 
      result = this.$main.AdMob_Banner1$AdLoaded();
      break;
    case 36: 
      result = FreeIDM.lambda6();
      break;
    case 37: 
      result = FreeIDM.lambda7();
      break;
    case 38: 
      result = FreeIDM.lambda8();
      break;
    case 39: 
      result = FreeIDM.lambda9();
      break;
    case 40: 
      result = FreeIDM.lambda10();
      break;
    case 41: 
      result = FreeIDM.lambda11();
      break;
    case 42: 
      result = FreeIDM.lambda12();
      break;
    case 43: 
      result = FreeIDM.lambda13();
      break;
    case 44: 
      result = FreeIDM.lambda14();
      break;
    case 45: 
      result = FreeIDM.lambda15();
      break;
    case 46: 
      result = this.$main.btnDownloader$Click();
      break;
    case 47: 
      result = FreeIDM.lambda16();
      break;
    case 48: 
      result = FreeIDM.lambda17();
      break;
    case 49: 
      result = FreeIDM.lambda18();
      break;
    case 50: 
      result = FreeIDM.lambda19();
      break;
    case 51: 
      result = this.$main.btnClear$Click();
      break;
    case 52: 
      result = FreeIDM.lambda20();
      break;
    case 53: 
      result = FreeIDM.lambda21();
      break;
    case 54: 
      result = this.$main.btnBacks$Click();
      break;
    case 55: 
      result = FreeIDM.lambda22();
      break;
    case 56: 
      result = FreeIDM.lambda23();
      break;
    case 57: 
      result = FreeIDM.lambda24();
      break;
    case 58: 
      result = FreeIDM.lambda25();
      break;
    case 59: 
      result = FreeIDM.lambda26();
      break;
    case 60: 
      result = FreeIDM.lambda27();
      break;
    case 61: 
      result = FreeIDM.lambda28();
      break;
    case 62: 
      result = FreeIDM.lambda29();
      break;
    case 63: 
      result = FreeIDM.lambda30();
      break;
    case 64: 
      result = FreeIDM.lambda31();
      break;
    case 65: 
      result = FreeIDM.lambda32();
      break;
    case 66: 
      result = FreeIDM.lambda33();
      break;
    case 67: 
      result = FreeIDM.lambda34();
      break;
    case 68: 
      result = FreeIDM.lambda35();
      break;
    // Any selector not listed here goes to the superclass.
    default: 
      result = super.apply0(method);
      break;
    }
    return result;
  }
  /**
   * Every selector from 29 to 68 takes no arguments and needs no type check, so a match only
   * records the method and pc = 0 and returns 0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 66: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // Selectors outside 29 to 68 are left to the superclass.
    return super.match0(method, context);
  }
  // Rethrows any throwable without wrapping it, so checked exceptions pass through unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to the type variable is unchecked at run time, so the original throwable is thrown
    // unchanged. The RuntimeException return type only lets callers write throw rethrow(...) so
    // the compiler sees the branch end.
    throw (T)thrown;
  }
}
