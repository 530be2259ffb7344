package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for Kawa's ModuleBody: a module's procedures, picked by selector; what no module handles is refused. */
public abstract class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable { throw refuse(method); }
  public Object apply1(ModuleMethod method, Object arg) throws Throwable { throw refuse(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw refuse(method); }
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw refuse(method); }
  /**
   * Unless a module overrides them, these match methods throw in this stub, where Kawa's return a
   * negative no-match code instead.
   */
  public int match0(ModuleMethod method, CallContext context) { throw refuse(method); }
  public int match1(ModuleMethod method, Object arg, CallContext context) { throw refuse(method); }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { throw refuse(method); }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { throw refuse(method); }
  static RuntimeException refuse(ModuleMethod method) { return new IllegalArgumentException("no procedure " + method.selector + " of " + method.module.getClass().getName() + " takes these arguments"); }
}
