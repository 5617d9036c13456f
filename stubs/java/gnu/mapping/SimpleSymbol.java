// Stand-in for Kawa's gnu.mapping.SimpleSymbol, written from the screens' calls.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A symbol that readResolve makes the only one of its name, so symbols compare by identity. */
public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The first symbol made of this name. */
  public Object readResolve() {
    SimpleSymbol first = TABLE.putIfAbsent(getName(), this);
    return first == null ? this : first;
  }
}
