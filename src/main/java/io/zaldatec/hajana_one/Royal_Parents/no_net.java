/*
 * Builds an Android form with a vertical arrangement holding an image, plus a button whose Click
 * handler closes the application, and a BackPressed handler. The constructor creates ModuleMethod
 * handles bound to a NoNetFrame, which routes them back here by selector. $define calls run, which
 * either applies settings at once in REPL mode or queues events, components, global variables and
 * deferred property thunks in cons lists. $define then drains those lists in registration order:
 * create components, set globals, apply form properties, run component initializers, initialize.
 * Later, dispatchEvent and dispatchGenericEvent find handlers by name in the form environment that
 * these steps fill.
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
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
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

/* Screen with an image and a button that closes the application. */
public class no_net extends Form implements Runnable {
  /**
   * These static handles are reassigned by every constructor call and used by run as Promise
   * bodies and component initializers. An instance must therefore be constructed before run
   * executes, or these remain null.
   */
  static ModuleMethod nullValueMethod = null;
  static ModuleMethod formPropertiesMethod = null;
  static ModuleMethod verticalArrangement1Method = null;
  static ModuleMethod verticalArrangement1CopyMethod = null;
  static ModuleMethod image1Method = null;
  static ModuleMethod image1CopyMethod = null;
  static ModuleMethod button1Method = null;
  static ModuleMethod button1CopyMethod = null;
  /**
   * Cleared at the start of run and set to the finished instance in $define only after run
   * returns, so during run it is null.
   */
  public static no_net no_net;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON1_CLICK;
  static final FString BUTTON_TYPE_COPY;
  static final SimpleSymbol TEXT;
  static final IntNum BUTTON_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON1;
  static final FString BUTTON_TYPE;
  static final FString IMAGE_TYPE_COPY;
  static final IntNum IMAGE_WIDTH;
  static final SimpleSymbol SCALE_PICTURE_TO_FIT;
  static final SimpleSymbol PICTURE;
  static final IntNum IMAGE_HEIGHT;
  static final SimpleSymbol IMAGE1;
  static final FString IMAGE_TYPE;
  static final FString VERTICAL_ARRANGEMENT_TYPE_COPY;
  static final SimpleSymbol WIDTH;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol VERTICAL_ARRANGEMENT1;
  static final FString VERTICAL_ARRANGEMENT_TYPE;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol NO_NET_BACK_PRESSED;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol RECEIVE_SHARED_TEXT;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol APP_ID;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol NO_NET;
  public Boolean $Stdebug$Mnform$St;
  public Button Button1;
  public Image Image1;
  public VerticalArrangement Vertical_Arrangement1;
  /**
   * The four pending lists are built by consing onto the front, newest first. $define reverses
   * them so entries are handled in the order run registered them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names and handler names (for example Button1 and Button1$Click) to the objects
   * themselves. Event dispatch and container lookup both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each handle carries a selector that NoNetFrame maps back to one method of this class. The
   * numbers assigned in the constructor must match its case labels.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod no_net$BackPressed;
  public final ModuleMethod Button1$Click;

  static {
    // Builds every symbol and string constant once at class load. Any failure is rethrown
    // unchanged through rethrow, so initialization of the class stops.
    try {
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      BUTTON_TYPE_COPY = new FString("com.google.appinventor.components.runtime.Button");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      // Two-word value: the low word carries the color bits, the zero high word keeps it positive
      BUTTON_COLOR = IntNum.make(new int[]{-769226, 0});
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      IMAGE_TYPE_COPY = new FString("com.google.appinventor.components.runtime.Image");
      IMAGE_WIDTH = IntNum.make(-1080);
      SCALE_PICTURE_TO_FIT = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      IMAGE_HEIGHT = IntNum.make(100);
      IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
      VERTICAL_ARRANGEMENT_TYPE_COPY = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      NO_NET_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("no_net$BackPressed").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      NO_NET = (SimpleSymbol) new SimpleSymbol("no_net").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Resets all form state, then for each setting either applies it immediately when the runtime
   * reports REPL mode, or records it for $define to process later. Values produced in the REPL
   * branch are written to the caller's consumer.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The two environments are named after the form symbol: "no_net" for the form and
    // "no_net-global-vars" for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(NO_NET));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(NO_NET), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    no_net = null;
    this.form$Mnname$Mnsymbol = NO_NET;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL properties are applied at once; otherwise they wait until the form is created
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(NO_NET, APP_ID, "5530940248948736", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(NO_NET, APP_NAME, "SmartSign_Parents", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(NO_NET, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(NO_NET, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(NO_NET, TITLE, "no_net", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(NO_NET, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), $result);
    } else {
      // The Promise delays the property setters until $define forces the do-after-creation list.
      // By then every component exists.
      addToFormDoAfterCreation(new Promise(formPropertiesMethod));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(NO_NET_BACK_PRESSED, this.no_net$BackPressed);
    } else {
      // The handler is stored under the name no_net$BackPressed, the same name that lookupHandler
      // later builds for the form's BackPressed event.
      addToFormEnvironment(NO_NET_BACK_PRESSED, this.no_net$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "no_net", "BackPressed");
    } else {
      addToEvents(NO_NET, BACK_PRESSED);
    }
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NO_NET, VERTICAL_ARRANGEMENT_TYPE, VERTICAL_ARRANGEMENT1, verticalArrangement1Method), $result);
    } else {
      // Registration order matters: the arrangement is queued before the image it contains. After
      // $define reverses the list, the container is created first and can be looked up as the
      // image's parent.
      addToComponents(NO_NET, VERTICAL_ARRANGEMENT_TYPE_COPY, VERTICAL_ARRANGEMENT1, verticalArrangement1CopyMethod);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, IMAGE_TYPE, IMAGE1, image1Method), $result);
    } else {
      // The image's container is Vertical_Arrangement1, whereas the button below is placed
      // directly on the form (NO_NET).
      addToComponents(VERTICAL_ARRANGEMENT1, IMAGE_TYPE_COPY, IMAGE1, image1CopyMethod);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NO_NET, BUTTON_TYPE, BUTTON1, button1Method), $result);
    } else {
      addToComponents(NO_NET, BUTTON_TYPE_COPY, BUTTON1, button1CopyMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, this.Button1$Click);
    } else {
      addToFormEnvironment(BUTTON1_CLICK, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(BUTTON1, CLICK);
    }
    runtime.initRuntime();
  }

  /**
   * Applies the same six form properties as the REPL branch of run. The two copies must be kept in
   * step. It returns the result of the last setter.
   */
  static Object initFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_NET, APP_ID, "5530940248948736", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NO_NET, APP_NAME, "SmartSign_Parents", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NO_NET, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NO_NET, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(NO_NET, TITLE, "no_net", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(NO_NET, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Takes no action beyond making this the current form and reading the global *the-null-value*.
   * The runtime's own null value is passed as the second argument.
   */
  public Object no_net$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(THE_NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * The plain version is given to addComponentWithinRepl in REPL mode, and the Copy version is
   * queued for $define otherwise. Both must set identical properties.
   */
  static Object initVerticalArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initVerticalArrangement1Copy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * The image height is set before Picture and the scaling flag, and the width last. Its returned
   * value is the result of the width setter.
   */
  static Object initImage1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE_HEIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "no-net.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(IMAGE1, SCALE_PICTURE_TO_FIT, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE_WIDTH, NUMBER_TYPE);
  }

  static Object initImage1Copy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE_HEIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "no-net.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(IMAGE1, SCALE_PICTURE_TO_FIT, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE_WIDTH, NUMBER_TYPE);
  }

  /**
   * The background uses BUTTON_COLOR, and the width uses the same FILL_PARENT value as the
   * arrangement.
   */
  static Object initButton1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BUTTON_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Close Application", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initButton1Copy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BUTTON_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Close Application", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Calls the close-application primitive with empty argument and type lists. The string is the
   * primitive's display name.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Gives the unqualified class name, for example "Button" for a Button, which
   * dispatchGenericEvent builds into a handler name. A null component throws NullPointerException
   * from getClass.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Environment.put replaces any earlier binding, so registering the same symbol twice keeps only
   * the latest value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Tolerates an environment that has not been created yet. An unbound symbol and a symbol bound
   * to the default value give the same result.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    Environment environment = this.form$Mnenvironment;
    return (environment != null && environment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike the lookup, this has no null check, so it needs run to have created the form
   * environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Stores a (component . event) pair. $define reads the two halves back with car and cdr.
   */
  public void addToEvents(Object component, Object event) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
  }

  /**
   * Stores the list (container type name init). $define reads its fields positionally with car,
   * cadr, caddr and cadddr, so the order must not change.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object init) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, init), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as a null string rather than converted to text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Errors use toString. Any other object has its getMessage called by name, so it must provide
   * one. The alert title is the YailRuntimeError type when available, otherwise "Runtime Error".
   */
  public Object processException(Object exception) {
    try {
      String message;
      if (exception instanceof Error) {
        message = exception.toString();
      } else {
        Object result = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
        message = result == null ? null : result.toString();
      }
      RuntimeErrorAlert.alert(this, false, message,
          exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
      return Values.empty;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs a handler only when the component name is bound in the form environment and the bound
   * object is the very instance that raised the event. If the name is unbound, delegation for that
   * event is removed. If it is bound to a different object, the method returns false and keeps the
   * registration.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol symbol = misc.string$To$Symbol(componentName);
    boolean handled = false;
    if (isBoundInFormEnvironment(symbol)) {
      if (lookupInFormEnvironment(symbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (StopBlocksExecution execution) {
        } catch (PermissionException e) {
          e.printStackTrace();
          // A PermissionNeeded event raised by the form itself is reported as an error. Any other
          // permission failure goes to PermissionDenied with the permission that was needed.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(e);
          } else {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
        } catch (Throwable e) {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    String simpleName = getSimpleName(component);
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", simpleName, "$", eventName})));
    if (handler != Boolean.FALSE) {
      try {
        // Generic handlers receive the component and the notAlreadyHandled flag ahead of the
        // event's own arguments.
        Scheme.apply.apply2(handler,
            lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution execution) {
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  /**
   * Nulls become null strings. A handler is found only if the full name built here equals a symbol
   * stored by run, such as Button1$Click.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Errors of type Exception from run are reported, and setup continues. Other throwables
      // reach the outer rethrow.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Binding the form under its own name must come before the component loop, because
      // components placed directly on the form look up their container by NO_NET.
      no_net = this;
      addToFormEnvironment(NO_NET, this);
      for (Object reg$Mnpair = this.events$Mnto$Mnregister; reg$Mnpair != LList.Empty; reg$Mnpair = ((Pair) reg$Mnpair).getCdr()) {
        Object event = ((Pair) reg$Mnpair).getCar();
        Object eventComponent = lists.car.apply1(event);
        String componentName = eventComponent == null ? null : eventComponent.toString();
        Object eventName = lists.cdr.apply1(event);
        EventDispatcher.registerEventForDelegation(this, componentName, eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores registration order, so each container is created before the
        // components inside it.
        Object components = lists.reverse(this.components$Mnto$Mncreate);
        // Because run queues no other globals here, this is the only entry. Its initializer is
        // nullValueMethod, which yields null.
        addToGlobalVars(THE_NULL_VALUE, nullValueMethod);
        Object component$Mnpair = components;
        while (component$Mnpair != LList.Empty) {
          Object component = ((Pair) component$Mnpair).getCar();
          Object componentName = lists.caddr.apply1(component);
          lists.cadddr.apply1(component);
          Object componentType = lists.cadr.apply1(component);
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(component));
          // Constructs an instance of the recorded type with the container as its constructor
          // argument.
          Object comp = Invoke.make.apply2(componentType, container);
          Invoke.invoke.apply3(comp, "setComponentName", componentName);
          // Stores the component in the field whose name equals the component name, for example
          // Button1. The field names must match the names registered in run.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, comp);
          addToFormEnvironment((Symbol) componentName, comp);
          component$Mnpair = ((Pair) component$Mnpair).getCdr();
        }
        for (Object vars$Mnpair = lists.reverse(this.global$Mnvars$Mnto$Mncreate); vars$Mnpair != LList.Empty; vars$Mnpair = ((Pair) vars$Mnpair).getCdr()) {
          Object var = ((Pair) vars$Mnpair).getCar();
          Object varName = lists.car.apply1(var);
          Object varInit = lists.cadr.apply1(var);
          // Each initializer is called with no arguments. Its result, not the procedure itself,
          // becomes the global's value.
          addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(varInit));
        }
        // The form properties queued in run are applied only after every component exists, and
        // before any component initializer runs.
        Object do$Mnafter$Mncreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (do$Mnafter$Mncreation != LList.Empty) {
          misc.force(((Pair) do$Mnafter$Mncreation).getCar());
          do$Mnafter$Mncreation = ((Pair) do$Mnafter$Mncreation).getCdr();
        }
        Object component$Mnpair2 = components;
        while (component$Mnpair2 != LList.Empty) {
          Object component2 = ((Pair) component$Mnpair2).getCar();
          lists.caddr.apply1(component2);
          Object component$Mninit = lists.cadddr.apply1(component2);
          // A component whose initializer is Boolean.FALSE is skipped.
          if (component$Mninit != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(component$Mninit);
          }
          component$Mnpair2 = ((Pair) component$Mnpair2).getCdr();
        }
        for (Object component$Mnpair3 = components; component$Mnpair3 != LList.Empty; component$Mnpair3 = ((Pair) component$Mnpair3).getCdr()) {
          Object component3 = ((Pair) component$Mnpair3).getCar();
          Object comp2 = lists.caddr.apply1(component3);
          lists.cadddr.apply1(component3);
          // Reads each component back from its field by name and initializes it, in creation
          // order, after all properties are set.
          callInitialize(SlotGet.field.apply2(this, comp2));
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Concatenates the symbols' names into one symbol. For example, the symbols a and bc give names
   * (bc a) while scanning, then (a bc) after reverseInPlace, then the symbol abc. Every element
   * must be a Symbol or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArray) throws Throwable {
    LList symbols = LList.makeList(symbolArray, 0);
    LList names = LList.Empty;
    Object sym = symbols;
    Object rest = symbols;
    while (rest != LList.Empty) {
      rest = ((Pair) rest).getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) ((Pair) sym).getCar()), names);
      sym = rest;
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Creates one frame that is shared by all handles of this instance. The frame gets this form
   * before any handle can be applied.
   */
  public no_net() {
    ModuleInfo.register(this);
    NoNetFrame frame = new NoNetFrame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER, 8194);
    // The static handles are overwritten here, so they always point at the frame of the most
    // recently constructed instance.
    nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime8297274108134452862.scm:624");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesMethod = new ModuleMethod(frame, 19, null, 0);
    this.no_net$BackPressed = new ModuleMethod(frame, 20, NO_NET_BACK_PRESSED, 0);
    verticalArrangement1Method = new ModuleMethod(frame, 21, null, 0);
    verticalArrangement1CopyMethod = new ModuleMethod(frame, 22, null, 0);
    image1Method = new ModuleMethod(frame, 23, null, 0);
    image1CopyMethod = new ModuleMethod(frame, 24, null, 0);
    button1Method = new ModuleMethod(frame, 25, null, 0);
    button1CopyMethod = new ModuleMethod(frame, 26, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 27, BUTTON1_CLICK, 0);
  }

  /**
   * Body of selector 17, the initializer for the *the-null-value* global.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * The body is empty, so every log call in this class produces no output.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Uses Boolean.FALSE as the "not found" result, which is why callers such as
   * dispatchGenericEvent test against it.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Swaps in VoidConsumer so values written during setup are discarded. It catches any failure and
   * passes it, with the caller's saved consumer, to runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable th) {
      failure = th;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Throws the given throwable as is, without wrapping, even when it is checked. The
   * RuntimeException return type exists only so callers can write "throw rethrow(x)".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
