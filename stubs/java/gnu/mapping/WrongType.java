// Stand-in for Kawa's gnu.mapping.WrongType, written from the screens' calls.
package gnu.mapping;

/** An argument of the wrong type, numbered from 1. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("argument " + argument + " to " + procedure + " has the wrong type: " + value, cause);
  }
}
