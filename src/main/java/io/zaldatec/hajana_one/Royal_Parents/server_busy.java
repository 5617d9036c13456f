/*
 * Defines one App Inventor screen on the Kawa runtime: a vertical arrangement holding an image, a
 * button labelled Close Application whose Click handler closes the application, and a back-press
 * handler. run(CallContext) resets the form and global-variable environments and the four pending
 * lists. It then either applies each property, component and handler at once when running in the
 * REPL, or queues them through the add-to methods. $define then registers the queued events,
 * creates components in declaration order, binds globals, forces deferred form properties and
 * applies component properties before initializing each component. dispatchEvent and
 * dispatchGenericEvent route runtime events to handlers bound in the form environment, and errors
 * go to processException.
 */
package io.zaldatec.hajana_one.Royal_Parents;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The no-argument constructor must run before run or $define, because it builds the instance and
 * static ModuleMethods that those steps bind and queue.
 */
public class server_busy extends Form implements Runnable {
  /**
   * Static handle to the current form. run sets it to null and $define sets it to this after the
   * body has run, so it stays null while the pending lists are being filled.
   */
  public static server_busy server_busy;
  public Boolean $Stdebug$Mnform$St;
  /**
   * $define fills Button1, Image1 and Vertical_Arrangement1 through set-field!, using each
   * component's name symbol as the field name. Renaming a field without renaming the component
   * breaks that step. run resets these fields to null.
   */
  public Button Button1;
  public Image Image1;
  public VerticalArrangement Vertical_Arrangement1;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Maps symbols to components, event handlers and the form itself. run creates a fresh
   * environment each time, so any binding made before run is lost.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds global variables under their symbols, kept separate from the form environment.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * The four lists below are built by consing onto the front, so they hold entries newest first.
   * $define reverses the component, global and thunk lists before use to restore call order.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Each public final ModuleMethod field exposes the method below it to Kawa code. The constructor
   * creates it with the selector that ServerBusyFrame switches on.
   */
  public final ModuleMethod get$Mnsimple$Mnname;

  /**
   * Returns the runtime class's simple name, such as Button for a Button component;
   * dispatchGenericEvent builds handler names from it. A null argument throws
   * NullPointerException.
   */
  public String getSimpleName(java.lang.Object $component) {
    return $component.getClass().getSimpleName();
  }

  public final ModuleMethod android$Mnlog$Mnform;

  public void androidLogForm(java.lang.Object $message) {
  }

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  /**
   * Logs the binding, then stores it. A second call with the same symbol replaces the earlier
   * value.
   */
  public void addToFormEnvironment(Symbol $symbol, Object $value) {
    androidLogForm(gnu.kawa.functions.Format.formatToString(0,
            "Adding ~A to env ~A with value ~A",
            $symbol, form$Mnenvironment, $value));
    form$Mnenvironment.put($symbol, $value);
  }

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  /**
   * Returns $default when the environment has not been created yet or the symbol is unbound.
   * Otherwise it returns the bound value, which may itself equal $default.
   */
  public Object lookupInFormEnvironment(Symbol $symbol, Object $default) {
    return form$Mnenvironment == null
            ? $default
            : form$Mnenvironment.isBound($symbol)
            ? form$Mnenvironment.get($symbol)
            : $default;
  }

  public Object lookupInFormEnvironment(Symbol $symbol) {
    return lookupInFormEnvironment($symbol, Boolean.FALSE);
  }

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  /**
   * Unlike the lookup, this reads form$Mnenvironment without a null check, so it needs run to have
   * created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol $symbol) {
    return form$Mnenvironment.isBound($symbol);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public void addToGlobalVarEnvironment(Symbol $symbol, Object $value) {
    androidLogForm(gnu.kawa.functions.Format.formatToString(0,
            "Adding ~A to env ~A with value ~A",
            $symbol, global$Mnvar$Mnenvironment, $value));
    global$Mnvar$Mnenvironment.put($symbol, $value);
  }

  public final ModuleMethod add$Mnto$Mnevents;

  /**
   * Queues a (component . event) pair. $define later passes the car and cdr, as strings, to
   * registerEventForDelegation.
   */
  public void addToEvents(Object $component, Object $event) {
    events$Mnto$Mnregister = lists.cons(lists.cons($component, $event), events$Mnto$Mnregister);
  }

  public final ModuleMethod add$Mnto$Mncomponents;

  /**
   * Queues a four-element list (container, type, name, init), which $define reads back with car,
   * cadr, caddr and cadddr respectively.
   */
  public void addToComponents(Object $container, Object $component, Object $componentName, Object $init) {
    components$Mnto$Mncreate = lists.cons(LList.list4($container, $component, $componentName, $init), components$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  /**
   * Queues a (name init) list. $define calls init with no arguments and binds the result under
   * name in the global-variable environment.
   */
  public void addToGlobalVars(Object $var, Object $val) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2($var, $val), global$Mnvars$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  /**
   * Queues a value for misc.force in $define, such as the Promise that wraps formProps.
   */
  public void addToFormDoAfterCreation(Object $thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons($thunk, form$Mndo$Mnafter$Mncreation);
  }

  public final ModuleMethod send$Mnerror;

  /**
   * Passes the error's text to RetValManager, or null when the error itself is null.
   */
  public void sendError(Object $error) {
    com.google.appinventor.components.runtime.util.RetValManager.sendError($error == null ? null : $error.toString());
  }

  public final ModuleMethod process$Mnexception;

  /**
   * Builds a message, shows it in an alert and returns an empty Values. Anything thrown along the
   * way is rethrown unchecked.
   */
  public Object processException(Object $exception) {
    try {
      String $message;
      // An Error is shown with toString, which includes its class name; any other throwable shows
      // only the result of its getMessage.
      if ($exception instanceof java.lang.Error) {
        $message = $exception.toString();
      } else {
        // Calls the exception's getMessage method through Kawa's named-part lookup
        Object $msg = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2($exception, server_busy.getMessageSymbol));
        $message = $msg == null ? null : $msg.toString();
      }
      // The alert title is the error type of a YailRuntimeError, or Runtime Error for anything
      // else, and its button reads End Application.
      RuntimeErrorAlert.alert(this,
              false,
              $message,
              $exception instanceof YailRuntimeError
                      ? ((YailRuntimeError) $exception).getErrorType()
                      : "Runtime Error",
              "End Application");
      // Returns no value; the callers shown ignore it.
      return Values.empty;
    } catch (java.lang.Throwable $thrown) {
      throw rethrow($thrown);
    }
  }

  public final ModuleMethod dispatchEvent;

  @Override
  public boolean dispatchEvent(Component $component, String $componentName, String $eventName, Object[] $args) {
    final SimpleSymbol $componentSymbol = misc.string$To$Symbol($componentName);
    boolean $handled = false;
    // For example, a Click from Button1 looks up the symbol Button1, checks that it is bound to
    // the same Button instance, and then fetches the handler registered under the full event name.
    if (isBoundInFormEnvironment($componentSymbol)) {
      if (lookupInFormEnvironment($componentSymbol) == $component) {
        final Object $handler = lookupHandler($componentName, $eventName);
        try {
          // The handler receives the event's argument array converted to a Scheme list.
          Scheme.apply.apply2($handler, LList.makeList($args, 0));
          // This line is skipped when the handler throws, so every caught case below leaves the
          // result false; a StopBlocksExecution ends the handler without any report.
          $handled = true;
        } catch (StopBlocksExecution e) {
        } catch (PermissionException e) {
          // A permission failure is shown as an error only when the form's own PermissionNeeded
          // handler raised it. Otherwise the form's PermissionDenied event is raised for the
          // component and event.
          e.printStackTrace();
          if (this == $component && IsEqual.apply($eventName, "PermissionNeeded"))
            processException(e);
          else
            PermissionDenied($component, $eventName, e.getPermissionNeeded());
        } catch (java.lang.Throwable e) {
          // Any other failure is logged, printed and shown through processException instead of
          // being passed on to the runtime.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    } else {
      // A name with no binding has no component on this form, so its delegation is removed. A
      // bound name that holds a different object only returns false and keeps its delegation.
      com.google.appinventor.components.runtime.EventDispatcher
                                                   .unregisterEventForDelegation(this, $componentName, $eventName);
    }
    return $handled;
  }

  public final ModuleMethod dispatchGenericEvent;

  @Override
  public void dispatchGenericEvent(Component $component, String $eventName, boolean $notAlreadyHandled, Object[] $args) {
    // Looks up the handler bound under any$<simple class name>$<event>, such as any$Button$Click
    // for a Button. The lookup yields Boolean.FALSE when nothing is bound, and then no handler
    // runs.
    final String $simpleName = getSimpleName($component);
    final Object $handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$",
                                   $simpleName,
                                   "$",
                                   $eventName})));
    if ($handler != java.lang.Boolean.FALSE) {
      try {
        // The handler receives the component, then the notAlreadyHandled flag as a Scheme boolean,
        // then the event's own arguments.
        Scheme.apply.apply2($handler,
                            lists.cons($component,
                                       lists.cons($notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                                                  LList.makeList($args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == $component && IsEqual.apply($eventName, "PermissionNeeded"))
          processException(e);
        else
          PermissionDenied($component, $eventName, e.getPermissionNeeded());
      } catch (java.lang.Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  public final ModuleMethod lookup$Mnhandler;

  /**
   * Converts both names with toString, joins them with EventDispatcher.makeFullEventName and looks
   * up the resulting symbol, defaulting to Boolean.FALSE. The form binds the Click handler under
   * Button1$Click, so the joined name must match that binding for dispatchEvent to find it.
   */
  public Object lookupHandler(Object $componentName, Object $eventName) {
    return lookupInFormEnvironment(misc
                                           .string$To$Symbol(com.google.appinventor.components.runtime.EventDispatcher
                                                                     .makeFullEventName($componentName == null
                                                                                        ? null
                                                                                        : $componentName.toString(),
                                                                                       $eventName == null
                                                                                       ? null
                                                                                       : $eventName.toString())));
  }

  public final ModuleMethod $define;

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the body is shown through processException, and the method goes on
        // with whatever was queued before the failure.
        run();
      } catch (java.lang.Exception $ex) {
        androidLogForm($ex.getMessage());
        processException($ex);
      }
      // The form is published and bound under its own name before any component is created. The
      // first entries name server_busy as their container and look it up in the form environment.
      server_busy.server_busy = this;
      addToFormEnvironment(server_busy.formNameSymbolConst, this);
      // Registers each queued pair. For this screen the pairs are (Button1 . Click) and
      // (server_busy . BackPressed), read newest first because this list is not reversed.
      for (Object $event$to$register = events$Mnto$Mnregister;
           $event$to$register != LList.Empty;
           $event$to$register = ((Pair) $event$to$register).getCdr()) {
        final Object $f = ((Pair) $event$to$register).getCar();
        final Object $componentName = lists.car.apply1($f);
        final Object $eventName = lists.cdr.apply1($f);
        EventDispatcher.registerEventForDelegation(this,
                $componentName == null ? null : $componentName.toString(),
                $eventName == null ? null : $eventName.toString());
      }
      try {
        // Reversing restores declaration order. Queued as Vertical_Arrangement1, Image1, Button1,
        // the list holds them backwards, and reverse puts the arrangement first, so it is bound
        // before Image1 looks it up as its container.
        final Object $components = lists.reverse(components$Mnto$Mncreate);
        // Queues the *the-null-value* global with the nullValue method as its init, so the global
        // is bound to null when globals are created below.
        addToGlobalVars(server_busy.nullValueSymbol, server_busy.nullValue);
        for (Object $component$to$create = $components;
             $component$to$create != LList.Empty;
             $component$to$create = ((Pair) $component$to$create).getCdr()) {
          final Object $c = ((Pair) $component$to$create).getCar();
          final Object $component = lists.caddr.apply1($c);
          lists.cadddr.apply1($c);
          final Object $component$type = lists.cadr.apply1($c);
          final Symbol $container = (Symbol) lists.car.apply1($c);
          // Invoke.make builds the component from its type name and its container object, which
          // comes from the form environment.
          final Object $component$object = Invoke.make.apply2($component$type,
                                                              lookupInFormEnvironment($container));
          // The new component receives its name, is stored in the Java field of the same name, and
          // is bound in the form environment so that later children and event dispatch can find
          // it.
          Invoke.invoke.apply3($component$object, "setComponentName", $component);
          SlotSet.set$Mnfield$Ex.apply3(this, $component, $component$object);
          addToFormEnvironment((Symbol) $component, $component$object);
        }
        for (Object $global$var$to$create = lists.reverse(global$Mnvars$Mnto$Mncreate);
             $global$var$to$create != LList.Empty;
             $global$var$to$create = ((Pair) $global$var$to$create).getCdr()) {
          final Object $v = ((Pair) $global$var$to$create).getCar();
          final Object $name = lists.car.apply1($v);
          final Object $init = lists.cadr.apply1($v);
          // Each global's init is applied with no arguments, and the result is bound under that
          // global's name.
          addToGlobalVarEnvironment((Symbol) $name, Scheme.applyToArgs.apply1($init));
        }
        // Deferred thunks are forced in queue order. Outside the REPL, this is where formProps
        // sets the form's title and other properties.
        for (Object $thunk$to$force = lists.reverse(form$Mndo$Mnafter$Mncreation);
             $thunk$to$force != LList.Empty;
             $thunk$to$force = ((Pair) $thunk$to$force).getCdr())
          misc.force(((Pair) $thunk$to$force).getCar());
        for (Object $component$to$init = $components;
             $component$to$init != LList.Empty;
             $component$to$init = ((Pair) $component$to$init).getCdr()) {
          final Object $c = ((Pair) $component$to$init).getCar();
          lists.caddr.apply1($c);
          final Object $init = lists.cadddr.apply1($c);
          // An init of Boolean.FALSE means there are no properties to apply. Otherwise the design
          // properties function runs, now that every component exists.
          if ($init != java.lang.Boolean.FALSE) {
            Scheme.applyToArgs.apply1($init);
          }
        }
        for (Object $component$to$callInit = $components;
             $component$to$callInit != LList.Empty;
             $component$to$callInit = ((Pair) $component$to$callInit).getCdr()) {
          final Object $c = ((Pair) $component$to$callInit).getCar();
          final Object $component = lists.caddr.apply1($c);
          lists.cadddr.apply1($c);
          // Initialization is a separate last pass, so each component's properties are in place
          // before callInitialize receives the object read back from its field.
          callInitialize(SlotGet.field.apply2(this, $component));
        }
        return;
      } catch (YailRuntimeError error) {
        // A YailRuntimeError in any creation loop stops the remaining steps and is shown as an
        // alert.
        processException(error);
      }
    } catch (java.lang.Throwable $thrown) {
      // Any other throwable, including one thrown by processException, is rethrown unchecked.
      throw rethrow($thrown);
    }
  }

  public server_busy() {
    // The frame is given this form before any ModuleMethod is built, and each selector number
    // below must match a case in ServerBusyFrame.
    ModuleInfo.register(this);
    ServerBusyFrame frame = new ServerBusyFrame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, server_busy.getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, server_busy.androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, server_busy.addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, server_busy.lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, server_busy.isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, server_busy.addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, server_busy.addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, server_busy.addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, server_busy.addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, server_busy.addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, server_busy.sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, server_busy.dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, server_busy.dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, server_busy.lookupHandlerSymbol, 8194);
    // The static ModuleMethods are reassigned on every construction, so they dispatch through the
    // frame of the most recently created instance.
    nullValue = new ModuleMethod(frame, 17, null, 0);
    nullValue.setProperty("source-location", "/tmp/runtime8297274108134452862.scm:624");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formProps = new ModuleMethod(frame, 19, null, 0);
    this.server_busy$BackPressed = new ModuleMethod(frame, 20, server_busy.backPressedNameSymbol, 0);
    arrangementProps = new ModuleMethod(frame, 21, null, 0);
    arrangementPropsDesign = new ModuleMethod(frame, 22, null, 0);
    imageProps = new ModuleMethod(frame, 23, null, 0);
    imagePropsDesign = new ModuleMethod(frame, 24, null, 0);
    buttonProps = new ModuleMethod(frame, 25, null, 0);
    buttonPropsDesign = new ModuleMethod(frame, 26, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 27, server_busy.button1ClickSymbol, 0);
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    java.lang.Throwable $error;
    try {
      run($ctx);
      $error = null;
    } catch (java.lang.Throwable $ex) {
      $error = $ex;
    }
    ModuleBody.runCleanup($ctx, $error, $result);
  }

  public final void run(CallContext $ctx) throws java.lang.Throwable {
    // $result is the consumer in place on entry. When called from run(), that is VoidConsumer, so
    // REPL results written to it are discarded.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = java.lang.Boolean.FALSE;
    // Each run makes fresh environments, named after the form symbol and after the form symbol
    // plus -global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(server_busy.formNameSymbolConst));
    FString $globalVarsName = strings.stringAppend(misc.symbol$To$String(server_busy.formNameSymbolConst), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make($globalVarsName == null ? null : $globalVarsName.toString());
    // The static handle is cleared and the four pending lists are emptied, so a repeated run
    // starts from nothing.
    server_busy.server_busy = null;
    form$Mnname$Mnsymbol = server_busy.formNameSymbolConst;
    server_busy.this.events$Mnto$Mnregister = LList.Empty;
    server_busy.this.components$Mnto$Mncreate = LList.Empty;
    server_busy.this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    server_busy.this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Each block below takes one of two paths. In the REPL, the runtime applies properties,
    // handlers and components at once; otherwise the item is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.appIdProperty, "APP_ID_PLACEHOLDER", server_busy.textType);
      runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.appNameProperty, "SmartSign_Parents", server_busy.textType);
      runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.receiveSharedTextProperty, "none", server_busy.textType);
      runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.showOptionsMenuProperty, java.lang.Boolean.FALSE, server_busy.booleanType);
      runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.titleProperty, "server_busy", server_busy.textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.titleVisibleProperty, java.lang.Boolean.FALSE, server_busy.booleanType), $result);
    }
    else {
      // formProps is wrapped in a Promise so that it runs only when $define forces it, after the
      // components exist.
      server_busy.this.addToFormDoAfterCreation(new Promise(server_busy.formProps));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
      // The back-press handler is bound under server_busy$BackPressed: in the runtime's current
      // form environment in the REPL, or in this form's environment otherwise.
      runtime.addToCurrentFormEnvironment(server_busy.backPressedNameSymbol, server_busy$BackPressed);
    }
    else {
      server_busy.this.addToFormEnvironment(server_busy.backPressedNameSymbol, server_busy$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
      com.google.appinventor.components.runtime.EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "server_busy", "BackPressed");
    }
    else {
      server_busy.this.addToEvents(server_busy.formNameSymbolConst, server_busy.backPressedSymbol);
    }
    // Each component field is reset to null before its component is declared. Outside the REPL,
    // $define fills the field later.
    server_busy.this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
      // Components must be declared container first. Image1 names Vertical_Arrangement1 as its
      // container, while Button1 sits directly in the form.
      Values.writeValues(runtime.addComponentWithinRepl(server_busy.formNameSymbolConst, server_busy.verticalArrangementClassName, server_busy.arrangement1NameSymbol, server_busy.arrangementProps), $result);
    }
    else {
      server_busy.this.addToComponents(server_busy.formNameSymbolConst, server_busy.verticalArrangementTypeName, server_busy.arrangement1NameSymbol, server_busy.arrangementPropsDesign);
    }
    server_busy.this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(server_busy.arrangement1NameSymbol, server_busy.imageClassName, server_busy.image1NameSymbol, server_busy.imageProps), $result);
    }
    else {
      server_busy.this.addToComponents(server_busy.arrangement1NameSymbol, server_busy.imageClassNameDesign, server_busy.image1NameSymbol, server_busy.imagePropsDesign);
    }
    server_busy.this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(server_busy.formNameSymbolConst, server_busy.buttonClassName, server_busy.button1NameSymbol, server_busy.buttonProps), $result);
    }
    else {
      server_busy.this.addToComponents(server_busy.formNameSymbolConst, server_busy.buttonClassNameDesign, server_busy.button1NameSymbol, server_busy.buttonPropsDesign);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
      // The Click handler is bound under Button1$Click, and the Button1 Click event is then
      // registered for delegation or queued.
      runtime.addToCurrentFormEnvironment(server_busy.button1ClickSymbol, Button1$Click);
    }
    else {
      server_busy.this.addToFormEnvironment(server_busy.button1ClickSymbol, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
      com.google.appinventor.components.runtime.EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else {
      server_busy.this.addToEvents(server_busy.button1NameSymbol, server_busy.clickSymbol);
    }
    runtime.initRuntime();
  }

  static ModuleMethod nullValue;

  /**
   * Backs the nullValue ModuleMethod. When $define applies it as the init of *the-null-value*,
   * that global is bound to null.
   */
  static Object nullValue() {
    return null;
  }

  static final SimpleSymbol formNameSymbolConst;

  static final SimpleSymbol appIdProperty;

  static final SimpleSymbol receiveSharedTextProperty;

  static final SimpleSymbol showOptionsMenuProperty;

  static final SimpleSymbol titleProperty;

  static ModuleMethod formProps;

  /**
   * Sets the form's properties in order, each coerced to the given type symbol, and returns the
   * result of the last call. In the REPL, run sets the same values inline instead.
   */
  static Object formProps() throws java.lang.Throwable {
    runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.appIdProperty, "APP_ID_PLACEHOLDER", server_busy.textType);
    runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.appNameProperty, "SmartSign_Parents", server_busy.textType);
    runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.receiveSharedTextProperty, "none", server_busy.textType);
    runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.showOptionsMenuProperty, java.lang.Boolean.FALSE, server_busy.booleanType);
    runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.titleProperty, "server_busy", server_busy.textType);
    return runtime.setAndCoerceProperty$Ex(server_busy.formNameSymbolConst, server_busy.titleVisibleProperty, java.lang.Boolean.FALSE, server_busy.booleanType);
  }

  static final SimpleSymbol backPressedNameSymbol;

  static final SimpleSymbol backPressedSymbol;

  public final ModuleMethod server_busy$BackPressed;

  /**
   * Makes this the current form, then returns the *the-null-value* global, or the runtime's null
   * value if that global is unbound.
   */
  public Object server_busy$BackPressed() throws java.lang.Throwable {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(server_busy.nullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  static final SimpleSymbol titleVisibleProperty;

  static final SimpleSymbol booleanType;

  static final SimpleSymbol button1NameSymbol;

  static final SimpleSymbol numberType;

  static final SimpleSymbol textProperty;

  static final SimpleSymbol widthProperty;

  static final IntNum fillParentLength;

  static final SimpleSymbol heightProperty;

  static final IntNum alignVerticalValue;

  static final SimpleSymbol alignVerticalProperty;

  static final IntNum alignHorizontalValue;

  static final SimpleSymbol alignHorizontalProperty;

  static final SimpleSymbol arrangement1NameSymbol;

  static final FString verticalArrangementClassName;

  static ModuleMethod arrangementProps;

  /**
   * Applies the arrangement's alignment, height and width. This version is used in the REPL;
   * arrangementPropsDesign below sets the same values and is queued for $define.
   */
  static Object arrangementProps() throws java.lang.Throwable {
    runtime.setAndCoerceProperty$Ex(server_busy.arrangement1NameSymbol, server_busy.alignHorizontalProperty, server_busy.alignHorizontalValue, server_busy.numberType);
    runtime.setAndCoerceProperty$Ex(server_busy.arrangement1NameSymbol, server_busy.alignVerticalProperty, server_busy.alignVerticalValue, server_busy.numberType);
    runtime.setAndCoerceProperty$Ex(server_busy.arrangement1NameSymbol, server_busy.heightProperty, server_busy.fillParentLength, server_busy.numberType);
    return runtime.setAndCoerceProperty$Ex(server_busy.arrangement1NameSymbol, server_busy.widthProperty, server_busy.fillParentLength, server_busy.numberType);
  }

  static final FString verticalArrangementTypeName;

  static ModuleMethod arrangementPropsDesign;

  static Object arrangementPropsDesign() throws java.lang.Throwable {
    runtime.setAndCoerceProperty$Ex(server_busy.arrangement1NameSymbol, server_busy.alignHorizontalProperty, server_busy.alignHorizontalValue, server_busy.numberType);
    runtime.setAndCoerceProperty$Ex(server_busy.arrangement1NameSymbol, server_busy.alignVerticalProperty, server_busy.alignVerticalValue, server_busy.numberType);
    runtime.setAndCoerceProperty$Ex(server_busy.arrangement1NameSymbol, server_busy.heightProperty, server_busy.fillParentLength, server_busy.numberType);
    return runtime.setAndCoerceProperty$Ex(server_busy.arrangement1NameSymbol, server_busy.widthProperty, server_busy.fillParentLength, server_busy.numberType);
  }

  static final IntNum imageHeightValue;

  static final SimpleSymbol image1NameSymbol;

  static final SimpleSymbol textType;

  static final SimpleSymbol pictureProperty;

  static final SimpleSymbol scalePictureProperty;

  static final IntNum imageWidthValue;

  static final FString imageClassName;

  static ModuleMethod imageProps;

  /**
   * Sets Image1's height, picture file, scaling and width, each coerced to its type.
   * imagePropsDesign repeats the same steps for the queued path.
   */
  static Object imageProps() throws java.lang.Throwable {
    runtime.setAndCoerceProperty$Ex(server_busy.image1NameSymbol, server_busy.heightProperty, server_busy.imageHeightValue, server_busy.numberType);
    runtime.setAndCoerceProperty$Ex(server_busy.image1NameSymbol, server_busy.pictureProperty, "server-busy.png", server_busy.textType);
    runtime.setAndCoerceProperty$Ex(server_busy.image1NameSymbol, server_busy.scalePictureProperty, Boolean.TRUE, server_busy.booleanType);
    return runtime.setAndCoerceProperty$Ex(server_busy.image1NameSymbol, server_busy.widthProperty, server_busy.imageWidthValue, server_busy.numberType);
  }

  static final FString imageClassNameDesign;

  static ModuleMethod imagePropsDesign;

  static Object imagePropsDesign() throws java.lang.Throwable {
    runtime.setAndCoerceProperty$Ex(server_busy.image1NameSymbol, server_busy.heightProperty, server_busy.imageHeightValue, server_busy.numberType);
    runtime.setAndCoerceProperty$Ex(server_busy.image1NameSymbol, server_busy.pictureProperty, "server-busy.png", server_busy.textType);
    runtime.setAndCoerceProperty$Ex(server_busy.image1NameSymbol, server_busy.scalePictureProperty, Boolean.TRUE, server_busy.booleanType);
    return runtime.setAndCoerceProperty$Ex(server_busy.image1NameSymbol, server_busy.widthProperty, server_busy.imageWidthValue, server_busy.numberType);
  }

  static final IntNum backgroundColorValue;

  static final SimpleSymbol backgroundColorProperty;

  static final SimpleSymbol appNameProperty;

  static final FString buttonClassName;

  static final FString buttonClassNameDesign;

  static ModuleMethod buttonProps;

  /**
   * Sets Button1's background color, its Close Application text and its width. buttonPropsDesign
   * repeats the same steps for the queued path.
   */
  static Object buttonProps() throws java.lang.Throwable {
    runtime.setAndCoerceProperty$Ex(server_busy.button1NameSymbol, server_busy.backgroundColorProperty, server_busy.backgroundColorValue, server_busy.numberType);
    runtime.setAndCoerceProperty$Ex(server_busy.button1NameSymbol, server_busy.textProperty, "Close Application", server_busy.textType);
    return runtime.setAndCoerceProperty$Ex(server_busy.button1NameSymbol, server_busy.widthProperty, server_busy.fillParentLength, server_busy.numberType);
  }

  static ModuleMethod buttonPropsDesign;

  static Object buttonPropsDesign() throws java.lang.Throwable {
    runtime.setAndCoerceProperty$Ex(server_busy.button1NameSymbol, server_busy.backgroundColorProperty, server_busy.backgroundColorValue, server_busy.numberType);
    runtime.setAndCoerceProperty$Ex(server_busy.button1NameSymbol, server_busy.textProperty, "Close Application", server_busy.textType);
    return runtime.setAndCoerceProperty$Ex(server_busy.button1NameSymbol, server_busy.widthProperty, server_busy.fillParentLength, server_busy.numberType);
  }

  static final SimpleSymbol clickSymbol;

  static final SimpleSymbol dispatchGenericEventSymbol;

  static final SimpleSymbol dispatchEventSymbol;

  static final SimpleSymbol button1ClickSymbol;

  static final SimpleSymbol lookupHandlerSymbol;

  static final SimpleSymbol getSimpleNameSymbol;

  static final SimpleSymbol androidLogFormSymbol;

  static final SimpleSymbol addToFormEnvironmentSymbol;

  static final SimpleSymbol lookupInFormEnvironmentSymbol;

  static final SimpleSymbol isBoundInFormEnvironmentSymbol;

  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;

  static final SimpleSymbol addToEventsSymbol;

  static final SimpleSymbol addToComponentsSymbol;

  static final SimpleSymbol addToGlobalVarsSymbol;

  static final SimpleSymbol addToFormDoAfterCreationSymbol;

  static final SimpleSymbol sendErrorSymbol;

  static final SimpleSymbol nullValueSymbol;

  static final SimpleSymbol getMessageSymbol;

  static {
    // Builds the symbols and constants once per class load. readResolve maps each new SimpleSymbol
    // to its interned instance, so these match symbols created elsewhere. Any failure is rethrown
    // unchecked.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      buttonClassNameDesign = new FString("com.google.appinventor.components.runtime.Button");
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      backgroundColorValue = IntNum.make(new int[]{-769226, 0});
      backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      button1NameSymbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      imageClassNameDesign = new FString("com.google.appinventor.components.runtime.Image");
      imageWidthValue = IntNum.make(-1080);
      scalePictureProperty = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      pictureProperty = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      imageHeightValue = IntNum.make(100);
      image1NameSymbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      imageClassName = new FString("com.google.appinventor.components.runtime.Image");
      verticalArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParentLength = IntNum.make(-2);
      heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      alignVerticalValue = IntNum.make(2);
      alignVerticalProperty = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalProperty = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      arrangement1NameSymbol = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      verticalArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedNameSymbol = (SimpleSymbol) new SimpleSymbol("server_busy$BackPressed").readResolve();
      titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      showOptionsMenuProperty = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      receiveSharedTextProperty = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appIdProperty = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // The form's own name: it is the container of top-level components and the base of both
      // environment names.
      formNameSymbolConst = (SimpleSymbol) new SimpleSymbol("server_busy").readResolve();
    } catch (java.lang.Throwable $thrown) {
      throw rethrow($thrown);
    }
  }

  public final ModuleMethod Button1$Click;

  /**
   * Makes this the current form and calls the close-application primitive with no arguments.
   */
  public Object Button1$Click() throws java.lang.Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Converts each symbol to a string and conses it onto a list, which comes out reversed.
   * reverseInPlace restores the order, and the strings are joined into one symbol, so symbols a
   * and bc give abc. A non-Symbol element throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(java.lang.Object[] $symbols) throws java.lang.Throwable {
    Object $sym$list = LList.makeList($symbols, 0);
    LList $str = LList.Empty;
    while ($sym$list != LList.Empty) {
      final Pair $pair = (Pair) $sym$list;
      $sym$list = $pair.getCdr();
      $str = Pair.make(misc.symbol$To$String((Symbol) $pair.getCar()), $str);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace($str)));
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable escape without a throws clause. The method never
    // returns; its RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
