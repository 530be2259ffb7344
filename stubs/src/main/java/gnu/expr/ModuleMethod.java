package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** Stand-in for Kawa's ModuleMethod: a module's procedure, called by matching its arguments first and then applying it. */
public class ModuleMethod
{
  final ModuleBody module;
  public final int selector;
  final Object name;
  /**
   * numArgs is ignored in this stub, unlike Kawa's ModuleMethod, which keeps it as the procedure's
   * argument count.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) { this.module = module; this.selector = selector; this.name = name; }
  public Object apply0() throws Throwable { return applyN(new Object[0]); }
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    int code;
    switch (args.length)
    {
    case 0: code = module.match0(this, context); break;
    case 1: code = module.match1(this, args[0], context); break;
    case 2: code = module.match2(this, args[0], args[1], context); break;
    case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
    default: throw ModuleBody.refuse(this);
    }
    if (code < 0) {
      throw new WrongType(null, String.valueOf(name), code & 0xffff, args[(code & 0xffff) - 1]);
    }
    switch (context.pc)
    {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, context.value1);
    case 2: return module.apply2(this, context.value1, context.value2);
    default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
