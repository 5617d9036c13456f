/*
 * Routes calls made through the form's ModuleMethod objects to the matching server_busy methods.
 * For each call, Kawa first calls the matchN method for the argument count. That method checks
 * argument types for some selectors, stores the arguments in the CallContext and returns 0 to
 * accept, or returns a negative code to refuse. The later applyN call switches on the same
 * selector and forwards the call to form, or to a static server_busy method for the property and
 * null-value selectors. The selector numbers here must agree with those given to each ModuleMethod
 * in the server_busy constructor.
 */
package io.zaldatec.hajana_one.Royal_Parents;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Dispatcher for this form's ModuleMethods. The selector chooses the target, and instance
 * selectors go through form, so form must be set before any call.
 */
public class ServerBusyFrame extends ModuleBody {
  /**
   * Every instance selector forwards to this form. The server_busy constructor sets it right after
   * creating the frame and before building any ModuleMethod; while it is null, those selectors
   * throw NullPointerException.
   */
  server_busy form;

  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext $ctx) {
    // Accepts a one-argument call by saving the argument in value1, the method in proc and the
    // argument count in pc, then returning 0. The Symbol checks for selectors 4 and 6 ensure that
    // the casts in apply1 cannot fail.
    switch (moduleMethod.selector) {
      case 1:
        $ctx.value1 = obj;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 2:
        $ctx.value1 = obj;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 4:
        // A non-Symbol argument is refused with a negative code before anything is stored in the
        // context.
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        $ctx.value1 = obj;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 6:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        $ctx.value1 = obj;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 11:
        $ctx.value1 = obj;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 12:
        $ctx.value1 = obj;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 13:
        if (!(obj instanceof server_busy)) {
          return -786431;
        }
        $ctx.value1 = obj;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      // Selectors not listed here fall back to ModuleBody's default handling.
      default:
        return super.match1(moduleMethod, obj, $ctx);
    }
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext $ctx) {
    // Selectors 3, 4 and 7 need a Symbol first argument because apply2 casts it. Selector 4 also
    // appears in match1 because the environment lookup takes an optional default value.
    switch (moduleMethod.selector) {
      case 3:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        $ctx.value1 = obj;
        $ctx.value2 = obj2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
      case 4:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        $ctx.value1 = obj;
        $ctx.value2 = obj2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
      case 7:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        $ctx.value1 = obj;
        $ctx.value2 = obj2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
      // Selectors 8, 10 and 16 accept any two objects; the form either stores them as given or
      // converts them with toString.
      case 8:
        $ctx.value1 = obj;
        $ctx.value2 = obj2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
      case 10:
        $ctx.value1 = obj;
        $ctx.value2 = obj2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
      case 16:
        $ctx.value1 = obj;
        $ctx.value2 = obj2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, obj, obj2, $ctx);
    }
  }

  @Override
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext $ctx) {
    // Each argument is checked in order, and each failing position returns its own negative code:
    // a failure on the third argument returns -786429. Values already stored for earlier positions
    // stay in the context.
    switch (moduleMethod.selector) {
      case 9:
        $ctx.value1 = obj;
        $ctx.value2 = obj2;
        $ctx.value3 = obj3;
        $ctx.value4 = obj4;
        $ctx.proc = moduleMethod;
        $ctx.pc = 4;
        return 0;
      case 14:
        if (!(obj instanceof server_busy)) {
          return -786431;
        }
        $ctx.value1 = obj;
        if (!(obj2 instanceof Component)) {
          return -786430;
        }
        $ctx.value2 = obj2;
        if (!(obj3 instanceof String)) {
          return -786429;
        }
        $ctx.value3 = obj3;
        if (!(obj4 instanceof String)) {
          return -786428;
        }
        $ctx.value4 = obj4;
        $ctx.proc = moduleMethod;
        $ctx.pc = 4;
        return 0;
      case 15:
        if (!(obj instanceof server_busy)) {
          return -786431;
        }
        $ctx.value1 = obj;
        if (!(obj2 instanceof Component)) {
          return -786430;
        }
        $ctx.value2 = obj2;
        if (!(obj3 instanceof String)) {
          return -786429;
        }
        $ctx.value3 = obj3;
        $ctx.value4 = obj4;
        $ctx.proc = moduleMethod;
        $ctx.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, obj, obj2, obj3, obj4, $ctx);
    }
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext $ctx) {
    // Zero-argument selectors 17 to 27 need no type checks; only proc and pc are set.
    switch (moduleMethod.selector) {
      case 17:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 18:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 19:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 20:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 21:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 22:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 23:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 24:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 25:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 26:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 27:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, $ctx);
    }
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws java.lang.Throwable {
    // Selectors 17, 19 and 21 to 26 call static server_busy methods and work without form.
    // Selectors 18, 20 and 27 need form to be set.
    switch (moduleMethod.selector) {
      case 17:
        return server_busy.nullValue();
      case 18:
        // $define builds the form's components. Like every void target here, it returns an empty
        // Values instead of a result.
        form.$define();
        return Values.empty;
      case 19:
        return server_busy.formProps();
      case 20:
        return form.server_busy$BackPressed();
      case 21:
        return server_busy.arrangementProps();
      case 22:
        return server_busy.arrangementPropsDesign();
      case 23:
        return server_busy.imageProps();
      case 24:
        return server_busy.imagePropsDesign();
      case 25:
        return server_busy.buttonProps();
      case 26:
        return server_busy.buttonPropsDesign();
      case 27:
        return form.Button1$Click();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws java.lang.Throwable {
    switch (moduleMethod.selector) {
      case 9:
        form.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      case 14:
        // The Java boolean from dispatchEvent is boxed, so Kawa callers receive Boolean.TRUE or
        // Boolean.FALSE.
        return form.dispatchEvent(
                (Component) obj,
                (String) obj2,
                (String) obj3,
                (Object[]) obj4)
                ? Boolean.TRUE
                : Boolean.FALSE;
      case 15:
        // Any third argument other than Boolean.FALSE, including null, is passed as true, because
        // in Scheme only #f counts as false.
        form.dispatchGenericEvent(
                (Component) obj,
                (String) obj2,
                obj3 != Boolean.FALSE,
                (Object[]) obj4);
        return Values.empty;
      default:
        return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws java.lang.Throwable {
    switch (moduleMethod.selector) {
      case 3:
        form.addToFormEnvironment((Symbol) obj, obj2);
        return Values.empty;
      case 4:
        // The two-argument lookup returns obj2 when the symbol is unbound or the form environment
        // is still null.
        return form.lookupInFormEnvironment((Symbol) obj, obj2);
      case 7:
        form.addToGlobalVarEnvironment((Symbol) obj, obj2);
        return Values.empty;
      case 8:
        form.addToEvents(obj, obj2);
        return Values.empty;
      case 10:
        form.addToGlobalVars(obj, obj2);
        return Values.empty;
      case 16:
        // Returns the handler bound under the full event name, or Boolean.FALSE when no handler is
        // bound.
        return form.lookupHandler(obj, obj2);
      default:
        return super.apply2(moduleMethod, obj, obj2);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws java.lang.Throwable {
    switch (moduleMethod.selector) {
      case 1:
        return form.getSimpleName(obj);
      case 2:
        form.androidLogForm(obj);
        return Values.empty;
      case 4:
        // The one-argument lookup defaults to Boolean.FALSE, so a missing binding and a binding to
        // #f look the same to callers.
        return form.lookupInFormEnvironment((Symbol) obj);
      case 6:
        return form.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
      case 11:
        form.addToFormDoAfterCreation(obj);
        return Values.empty;
      case 12:
        form.sendError(obj);
        return Values.empty;
      case 13:
        // processException shows an alert and returns an empty Values.
        return form.processException(obj);
      default:
        return super.apply1(moduleMethod, obj);
    }
  }
}
