/*
 * Unlike App Inventor's runtime, which calls each component's property setter and getter,
 * setAndCoerceProperty$Ex here stores the value in the component's property map and prints it, and
 * getProperty$1 reads that map back.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Method;

/**
 * Stand-in for App Inventor's YAIL runtime: the primitives, properties and component methods that
 * the blocks call, on the components of the active form. A property that is set prints one line
 * "name.Property = value" on standard output, the screen of this stand-in.
 */
public class runtime extends ModuleBody
{
  static final runtime $instance = new runtime();
  static final Symbol text = Symbol.valueOf("text");
  public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 1, Symbol.valueOf("string-contains"), 8194);
  public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 2, Symbol.valueOf("string-empty?"), 4097);
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    if (method.selector != 2) {
      return super.match1(method, arg, context);
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    if (method.selector != 1) {
      return super.match2(method, arg1, arg2, context);
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    return method.selector == 2 ? (Object) ((String) arg).isEmpty() : super.apply1(method, arg);
  }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    return method.selector == 1 ? (Object) ((String) arg1).contains((String) arg2) : super.apply2(method, arg1, arg2);
  }
  /**
   * Only the text type is converted here; App Inventor also converts values to number, boolean and
   * other types and signals an error when that fails, while this stub passes them through
   * unchanged.
   */
  static Object coerce(Object value, Object type) { return type == text ? getDisplayRepresentation(value) : value; }
  static Object[] coerce(LList args, LList argTypes)
  {
    Object[] values = args.toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], argTypes.get(i));
    }
    return values;
  }
  public static Object callYailPrimitive(ModuleMethod primitive, LList args, LList argTypes, String codeBlocksName) throws Throwable
  {
    return primitive.applyN(coerce(args, argTypes));
  }
  public static Object processOrDelayed$V(Object[] thunks) throws Throwable
  {
    for (Object thunk : thunks) {
      Object result = ((ModuleMethod) thunk).apply0();
      if (result != Boolean.FALSE) {
        return result;
      }
    }
    return Boolean.FALSE;
  }
  public static Object signalRuntimeError(Object message, Object errorType) { throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType)); }
  public static String getDisplayRepresentation(Object value) { return String.valueOf(value); }
  static Component lookup(Symbol component) { return (Component) Form.getActiveForm().lookupInFormEnvironment(component); }
  public static Object setAndCoerceProperty$Ex(Symbol component, Symbol property, Object value, Symbol type)
  {
    Object coerced = coerce(value, type);
    lookup(component).properties().put(property.toString(), coerced);
    System.out.println(component + "." + property + " = " + getDisplayRepresentation(coerced));
    return Values.empty;
  }
  public static Object getProperty$1(Symbol component, Symbol property) { return lookup(component).properties().get(property.toString()); }
  public static Object callComponentMethod(Symbol component, Symbol method, LList args, LList argTypes) throws Throwable
  {
    Component target = lookup(component);
    Object[] values = coerce(args, argTypes);
    for (Method candidate : target.getClass().getMethods()) {
      if (candidate.getName().equals(method.toString()) && candidate.getParameterCount() == values.length) {
        Object result = candidate.invoke(target, values);
        return result == null ? Values.empty : result;
      }
    }
    throw new NoSuchMethodException(method.toString());
  }
}
