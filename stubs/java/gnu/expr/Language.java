// Stand-in for Kawa's gnu.expr.Language, written from the screens' calls.
package gnu.expr;

/** A language Kawa runs; one of them is the default for the calls that follow. */
public abstract class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
