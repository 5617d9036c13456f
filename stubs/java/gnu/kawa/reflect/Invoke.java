// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written from the screens' calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Java constructors and methods called by name. */
public class Invoke {
  /** (class-name args...): a new instance, made by the public constructor that takes the args. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      Object[] params = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type.getConstructors()) {
        Object[] fitted = fit(constructor.getParameterTypes(), params);
        if (fitted != null) {
          try {
            return constructor.newInstance(fitted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(params));
    }
  };

  /** (object name args...): calls the object's public method of that name that takes the args. */
  public static final Procedure invoke = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object target = args[0];
      String name = args[1].toString();
      Object[] params = Arrays.copyOfRange(args, 2, args.length);
      // The first fitting method in getMethods order wins, and Java leaves that order unspecified;
      // Kawa picks the most specific overload.
      for (Method method : target.getClass().getMethods()) {
        Object[] fitted = method.getName().equals(name) ? fit(method.getParameterTypes(), params) : null;
        if (fitted != null) {
          try {
            return method.invoke(target, fitted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getName() + " takes " + Arrays.toString(params));
    }
  };

  /** The args converted to the parameter types (symbols and strings to String, numbers to int), or null. */
  private static Object[] fit(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] fitted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (types[i] == String.class && (arg instanceof Symbol || arg instanceof CharSequence)) {
        fitted[i] = arg.toString();
      } else if (types[i] == int.class && arg instanceof Number) {
        fitted[i] = ((Number) arg).intValue();
      } else if (types[i] == boolean.class && arg instanceof Boolean) {
        fitted[i] = arg;
      } else if (!types[i].isPrimitive() && (arg == null || types[i].isInstance(arg))) {
        fitted[i] = arg;
      } else {
        return null;
      }
    }
    return fitted;
  }
}
