// Stand-in for App Inventor's compiled Scheme runtime, written from the screens' calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

/** The globals and procedures that the screens' blocks call. */
public class runtime implements Runnable {
  public static final runtime $instance = new runtime();

  /** FALSE in an installed app; only the live-development companion sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  /** The current form. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  public static Procedure close$Mnapplication;

  private boolean defined;

  /** Defines the runtime's globals, once. */
  @Override
  public void run() {
    if (defined) {
      return;
    }
    defined = true;
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    $Stthe$Mnnull$Mnvalue$St = null;
    close$Mnapplication = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        ((Form) $Stthis$Mnform$St).closeApplication();
        return null;
      }
    };
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** The active form becomes the current one. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /**
   * Sets a property of a component, given as itself or by its name in the current form's
   * environment, to the value coerced to the type.
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object target = component instanceof Symbol ? currentEnvironment("form$Mnenvironment").get((Symbol) component) : component;
    return Invoke.invoke.apply3(target, property, coerce(value, type));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object otherwise) throws Throwable {
    Environment globals = currentEnvironment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : otherwise;
  }

  /** Applies the procedure to the args, each coerced to its type. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    List<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
    }
    return ((Procedure) procedure).applyN(coerced.toArray());
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    currentEnvironment("form$Mnenvironment").put(name, value);
  }

  /** Makes a component in the named container of the current form, binds it and runs its init. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object init) throws Throwable {
    Object container = currentEnvironment("form$Mnenvironment").get((Symbol) containerName);
    Object component = Invoke.make.apply2(type, container);
    Invoke.invoke.apply3(component, "setComponentName", componentName);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (init != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(init);
    }
    return component;
  }

  private static Environment currentEnvironment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** The value as a block of that type wants it: text, number or boolean. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return String.valueOf(value);
      case "number":
        return value instanceof Number ? value : Double.valueOf(value.toString());
      case "boolean":
        return (Boolean) value;
      default:
        return value;
    }
  }
}
