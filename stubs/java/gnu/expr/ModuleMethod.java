// Stand-in for Kawa's gnu.expr.ModuleMethod, written from the screens' calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure of a module, found by its selector in the module's frame. numArgs packs the count
 * it takes: the low 12 bits the least, the rest the most (-1 for any number).
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /** Checks the count, asks the frame to match the arguments, then applies them. */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    int least = numArgs & 0xFFF;
    int most = numArgs >> 12;
    if (args.length < least || most >= 0 && args.length > most) {
      throw new IllegalArgumentException(this + " takes " + least + (most < 0 ? " or more" : " to " + most) + " arguments, not " + args.length);
    }
    if (most < 0) {
      return module.applyN(this, args);
    }
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, ctx);
        break;
      case 1:
        code = module.match1(this, args[0], ctx);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      default:
        return module.applyN(this, args);
    }
    if (code != 0) {
      // A refusal is 0xFFF4000n: argument n has the wrong type.
      int argument = code & 0xFFFF;
      throw new WrongType(null, toString(), argument, args[argument - 1]);
    }
    switch (args.length) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, args[0]);
      case 2:
        return module.apply2(this, args[0], args[1]);
      default:
        return module.apply4(this, args[0], args[1], args[2], args[3]);
    }
  }

  @Override
  public String toString() {
    return name == null ? "#<procedure " + selector + ">" : name.toString();
  }
}
