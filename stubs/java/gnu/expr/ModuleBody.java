// Stand-in for Kawa's gnu.expr.ModuleBody, written from the screens' calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/** The frame of a module: matches and applies its ModuleMethods by selector; refuses unknown ones. */
public class ModuleBody {
  public int match0(ModuleMethod proc, CallContext ctx) {
    throw unknown(proc);
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    throw unknown(proc);
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    throw unknown(proc);
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    throw unknown(proc);
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw unknown(method);
  }

  /** Applies a method that takes any number of arguments. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw unknown(method);
  }

  /** Ends a module's run: gives the context its consumer back and rethrows a failure unchecked. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer consumer) {
    ctx.consumer = consumer;
    if (failure != null) {
      throw ModuleBody.<RuntimeException>unchecked(failure);
    }
  }

  private static IllegalArgumentException unknown(ModuleMethod method) {
    return new IllegalArgumentException("no procedure with selector " + method.selector + ": " + method);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T unchecked(Throwable failure) throws T {
    throw (T) failure;
  }
}
