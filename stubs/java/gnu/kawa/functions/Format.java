// Stand-in for Kawa's gnu.kawa.functions.Format, written from the screens' calls.
package gnu.kawa.functions;

/** Scheme's format, for the ~A directive. */
public class Format {
  /** The first value is the format: each ~A in it is replaced by the next value. */
  public static String formatToString(int column, Object... args) {
    // Only ~A is replaced here and the column is ignored; Kawa's format also interprets the other
    // directives.
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    int from = 0;
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
      out.append(format, from, at).append(args[next++]);
      from = at + 2;
    }
    return out.append(format, from, format.length()).toString();
  }
}
