// Stand-in for Kawa's gnu.kawa.functions.IsEqual, written from the screens' calls.
package gnu.kawa.functions;

import java.util.Objects;

/** Scheme's equal?. */
public class IsEqual {
  public static boolean apply(Object first, Object second) {
    // FString, Pair and IntNum here don't override equals, so they are equal only when they are
    // the same object; Kawa's equal? compares them by content.
    return Objects.equals(first, second);
  }
}
