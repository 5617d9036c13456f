// Stand-in for Kawa's kawa.standard.Scheme, written from the screens' calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Scheme language and its apply procedures. */
public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  /** (apply procedure list): calls the procedure with the list's items. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only args[1] is spread; Scheme's apply also takes arguments before the list.
      List<Object> items = new ArrayList<>();
      for (Object rest = args[1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        items.add(((Pair) rest).getCar());
      }
      return ((Procedure) args[0]).applyN(items.toArray());
    }
  };

  /** (f args...): calls f with the args; f must be a procedure. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (args[0] instanceof Procedure) {
        return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
      }
      throw new ClassCastException(args[0] + " is not a procedure");
    }
  };

  public static Scheme getInstance() {
    return INSTANCE;
  }
}
