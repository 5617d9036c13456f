/*
 * Routes calls on the form's ModuleMethod handles to the matching no_net methods, choosing the
 * target by each handle's selector number. The match methods run first: they check argument types,
 * store the arguments in the CallContext and set pc to the argument count. The apply methods then
 * make the real call and turn bad casts into WrongType errors that name the procedure and the
 * argument position. Both sides depend on the form field being set before any call. Selectors not
 * handled here fall through to the ModuleBody superclass.
 */
package io.zaldatec.hajana_one.Royal_Parents;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Routes the form's module methods to their implementations by selector. */
public class NoNetFrame extends ModuleBody {
    /**
     * The owning form. The no_net constructor sets it right after creating this frame. Every
     * instance-method selector dereferences it, so a call routed before that assignment would
     * fail.
     */
    no_net form;

    /**
     * Every zero-argument selector (17 to 27) is accepted without checks. Setting pc to 0 records
     * that no argument values were stored in the context.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext $ctx) {
        switch (proc.selector) {
            case 17:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 18:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 19:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 20:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 21:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 22:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 23:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 24:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 25:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 26:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            case 27:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, $ctx);
        }
    }

    /**
     * Selectors 17, 19 and 21 to 26 call static no_net initializers and never touch form. Selector
     * 18 runs the void $define and reports Values.empty, which stands for "no result", so callers
     * still get a value back.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 17:
                return no_net.nullValue();
            case 18:
                this.form.$define();
                return Values.empty;
            case 19:
                return no_net.initFormProperties();
            case 20:
                return this.form.no_net$BackPressed();
            case 21:
                return no_net.initVerticalArrangement1();
            case 22:
                return no_net.initVerticalArrangement1Copy();
            case 23:
                return no_net.initImage1();
            case 24:
                return no_net.initImage1Copy();
            case 25:
                return no_net.initButton1();
            case 26:
                return no_net.initButton1Copy();
            case 27:
                return this.form.Button1$Click();
            default:
                return super.apply0(method);
        }
    }

    /**
     * Selector 4 with one argument uses the lookup overload that defaults to Boolean.FALSE. A
     * wrong argument type becomes a WrongType for position 1 instead of a bare ClassCastException.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        int i = method.selector;
        if (i == 1) {
            return this.form.getSimpleName(arg1);
        }
        if (i == 2) {
            this.form.androidLogForm(arg1);
            return Values.empty;
        } else if (i == 4) {
            try {
                return this.form.lookupInFormEnvironment((Symbol) arg1);
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
        } else if (i != 6) {
            switch (i) {
                case 11:
                    this.form.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.form.sendError(arg1);
                    return Values.empty;
                case 13:
                    return this.form.processException(arg1);
                default:
                    return super.apply1(method, arg1);
            }
        } else {
            try {
                // The primitive boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE
                // constants, so callers can compare the result by identity.
                return this.form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "is-bound-in-form-environment", 1, arg1);
            }
        }
    }

    /**
     * Rejects an argument of the wrong type before any context field is written, so a failed match
     * leaves the context untouched. Accepted calls keep the argument in value1 with pc = 1.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext $ctx) {
        int i = proc.selector;
        if (i == 1) {
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
        } else if (i == 2) {
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
        } else if (i == 4) {
            // Selectors 4 and 6 need a Symbol because apply1 casts to Symbol for both.
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
        } else if (i != 6) {
            switch (i) {
                case 11:
                    $ctx.value1 = arg1;
                    $ctx.proc = proc;
                    $ctx.pc = 1;
                    return 0;
                case 12:
                    $ctx.value1 = arg1;
                    $ctx.proc = proc;
                    $ctx.pc = 1;
                    return 0;
                case 13:
                    // Selector 13 accepts only a no_net instance here, while apply1 passes the
                    // argument straight to processException as a plain Object.
                    if (!(arg1 instanceof no_net)) {
                        return -786431;
                    }
                    $ctx.value1 = arg1;
                    $ctx.proc = proc;
                    $ctx.pc = 1;
                    return 0;
                default:
                    return super.match1(proc, arg1, $ctx);
            }
        } else if (!(arg1 instanceof Symbol)) {
            return -786431;
        } else {
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
        }
    }

    /**
     * Selectors 3, 4 and 7 take a Symbol first argument and wrap cast failures in WrongType for
     * position 1. Selectors 8, 10 and 16 take any two objects. The void targets return
     * Values.empty.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        int i = method.selector;
        if (i == 3) {
            try {
                this.form.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
        } else if (i == 4) {
            try {
                return this.form.lookupInFormEnvironment((Symbol) arg1, arg2);
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "lookup-in-form-environment", 1, arg1);
            }
        } else if (i == 7) {
            try {
                this.form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            } catch (ClassCastException e3) {
                throw new WrongType(e3, "add-to-global-var-environment", 1, arg1);
            }
        } else if (i == 8) {
            this.form.addToEvents(arg1, arg2);
            return Values.empty;
        } else if (i != 10) {
            // Selector 16 resolves an event handler by component and event name. Anything else
            // that reaches this point goes to the superclass.
            return i != 16 ? super.apply2(method, arg1, arg2) : this.form.lookupHandler(arg1, arg2);
        } else {
            this.form.addToGlobalVars(arg1, arg2);
            return Values.empty;
        }
    }

    /**
     * Each branch mirrors apply2: only 3, 4 and 7 demand a Symbol first argument. The others store
     * both values unchecked with pc = 2.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext $ctx) {
        int i = proc.selector;
        if (i == 3) {
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
        } else if (i == 4) {
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
        } else if (i == 7) {
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
        } else if (i == 8) {
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
        } else if (i != 10) {
            if (i != 16) {
                return super.match2(proc, arg1, arg2, $ctx);
            }
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
        } else {
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
        }
    }

    /**
     * The nested try blocks let each WrongType name the exact argument that failed. The casts run
     * in order, so the first bad one is reported. For example, a Component, then an Integer, for
     * dispatchEvent reports position 2.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        int i = method.selector;
        if (i == 9) {
            this.form.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        } else if (i == 14) {
            try {
                Component component = (Component) arg1;
                try {
                    String componentName = (String) arg2;
                    try {
                        String eventName = (String) arg3;
                        try {
                            return this.form.dispatchEvent(component, componentName, eventName, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 4, arg4);
                        }
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "dispatchEvent", 3, arg3);
                    }
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "dispatchEvent", 2, arg2);
                }
            } catch (ClassCastException e4) {
                throw new WrongType(e4, "dispatchEvent", 1, arg1);
            }
        } else if (i != 15) {
            return super.apply4(method, arg1, arg2, arg3, arg4);
        } else {
            try {
                Component component = (Component) arg1;
                try {
                    String eventName = (String) arg2;
                    try {
                        // Only the exact Boolean.FALSE object counts as false. Null, Boolean.TRUE
                        // or any other value makes notAlreadyHandled true.
                        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                        try {
                            this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, (Object[]) arg4);
                            return Values.empty;
                        } catch (ClassCastException e5) {
                            throw new WrongType(e5, "dispatchGenericEvent", 4, arg4);
                        }
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "dispatchGenericEvent", 3, arg3);
                    }
                } catch (ClassCastException e7) {
                    throw new WrongType(e7, "dispatchGenericEvent", 2, arg2);
                }
            } catch (ClassCastException e8) {
                throw new WrongType(e8, "dispatchGenericEvent", 1, arg1);
            }
        }
    }

    /**
     * Each failed type check returns a distinct negative code, one per argument position, counting
     * up from -786431 for the first argument. The first argument that fails decides which code is
     * returned.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext $ctx) {
        int i = proc.selector;
        if (i != 9) {
            if (i == 14) {
                if (!(arg1 instanceof no_net)) {
                    return -786431;
                }
                $ctx.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                $ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                $ctx.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                $ctx.value4 = arg4;
                $ctx.proc = proc;
                $ctx.pc = 4;
                return 0;
            } else if (i != 15) {
                return super.match4(proc, arg1, arg2, arg3, arg4, $ctx);
            } else {
                if (!(arg1 instanceof no_net)) {
                    return -786431;
                }
                $ctx.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                $ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                $ctx.value3 = arg3;
                // For selector 15 the fourth argument is stored without a type check.
                $ctx.value4 = arg4;
                $ctx.proc = proc;
                $ctx.pc = 4;
                return 0;
            }
        } else {
            // Selector 9 adds a component record of four arbitrary objects, so nothing is checked.
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.value3 = arg3;
            $ctx.value4 = arg4;
            $ctx.proc = proc;
            $ctx.pc = 4;
            return 0;
        }
    }
}
