// Stand-in for Kawa's gnu.lists.Consumer, written from the screens' calls.
package gnu.lists;

/** Where a module writes its results. */
public interface Consumer {
  /**
   * Only writeObject is declared here; Kawa's Consumer has many more write methods.
   */
  void writeObject(Object value);
}
