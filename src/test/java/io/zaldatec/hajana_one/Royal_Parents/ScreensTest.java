/*
 * Runs every test once for each screen, no_net and server_busy, each paired with the asset its
 * picture must match, on a screen built and set up afresh before each test. Helpers reach the
 * screen's components and procedures through its public fields by reflection. bind replaces a
 * binding in the screen's form environment through the screen's own procedure, so a test can swap
 * an event handler for one that throws or records its arguments. click presses a component's view,
 * then drains the main looper before the test checks the result.
 */
package io.zaldatec.hajana_one.Royal_Parents;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Both screens, started as Android starts them, through their own code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
  private final Class<? extends Form> screen;
  private final String picture;
  private Form form;

  /**
   * Each run is named after its screen class; the runner passes each array's two elements to the
   * constructor in order.
   */
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> screens() {
    return Arrays.asList(
        new Object[] {no_net.class, "no-net.png"},
        new Object[] {server_busy.class, "server-busy.png"});
  }

  public ScreensTest(Class<? extends Form> screen, String picture) {
    this.screen = screen;
    this.picture = picture;
  }

  @Before
  public void open() {
    // setup() drives the activity through create, start and resume, so the screen has built its
    // components and laid them out before any test looks at sizes.
    form = Robolectric.buildActivity(screen).setup().get();
  }

  private String name() {
    return screen.getSimpleName();
  }

  private Object field(Form target, String name) throws Exception {
    // getField sees public fields only, inherited ones included; a name the screen lacks throws
    // NoSuchFieldException.
    return target.getClass().getField(name).get(target);
  }

  private View view(String component) throws Exception {
    // Throws ClassCastException if the field holds something other than a visible component.
    return ((AndroidViewComponent) field(form, component)).getView();
  }

  /** Applies one of the screen's procedures, as Scheme code does: through its frame. */
  private Object call(Form target, String procedure, Object... args) throws Throwable {
    // With no arguments, applyN gets an empty array; frameChecksItsArguments relies on this to
    // test a call that is missing its argument.
    return ((Procedure) field(target, procedure)).applyN(args);
  }

  private static SimpleSymbol symbol(String name) {
    // readResolve yields the interned symbol for the name, so these symbols are the very objects
    // the screen uses, and the assertSame in symbolAppendJoinsSymbols depends on that.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  private void bind(String name, Object value) throws Throwable {
    // Binding goes through the screen's own procedure, so a later event looks up the replacement
    // value and not the screen's original handler.
    call(form, "add$Mnto$Mnform$Mnenvironment", symbol(name), value);
  }

  /**
   * Stands in for a handler and throws the given failure on every call, to drive the screen's
   * error paths.
   */
  private static Procedure raising(Throwable failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        throw failure;
      }
    };
  }

  /**
   * Each call appends its arguments as one list and returns null.
   */
  private static Procedure recording(List<Object> calls) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(Arrays.asList(args));
        return null;
      }
    };
  }

  private void click(String component) throws Exception {
    view(component).performClick();
    // Without idling, work the click posts to the main thread, such as showing a dialog, would not
    // have run when the assertions start.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void opensWithItsPictureAndCloseButton() throws Exception {
    LinearLayout arrangement = (LinearLayout) view("Vertical_Arrangement1");
    ImageView image = (ImageView) view("Image1");
    TextView button = (TextView) view("Button1");
    View content = (View) button.getParent();
    assertSame(content, ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
    assertSame(content, arrangement.getParent());
    assertSame(arrangement, image.getParent());

    assertEquals(content.getWidth(), arrangement.getWidth());
    // The button keeps its own height, and the arrangement must fill whatever height is left above
    // it.
    assertEquals(content.getHeight(), arrangement.getHeight() + button.getHeight());
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, arrangement.getGravity());

    assertEquals(100, image.getHeight());
    // Eighty percent of the display width, multiplied before the integer division: a width of 350
    // pixels gives 280.
    assertEquals(form.getResources().getDisplayMetrics().widthPixels * 80 / 100, image.getWidth());
    assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
    try (InputStream asset = form.getAssets().open(picture)) {
      // sameAs compares size, configuration and every pixel, so the shown picture must equal the
      // decoded asset exactly.
      assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeStream(asset)));
    }

    assertEquals("Close Application", button.getText().toString());
    assertEquals(0xFFF44336, ((ColorDrawable) button.getBackground()).getColor());
    assertEquals(content.getWidth(), button.getWidth());

    assertEquals(name(), form.getTitle().toString());
    // The screen must hide its title bar.
    assertFalse(form.getActionBar().isShowing());
  }

  @Test
  public void closeButtonClosesTheApp() throws Exception {
    assertFalse(form.isFinishing());
    click("Button1");
    assertTrue(form.isFinishing());
  }

  @Test
  public void backKeyLeavesTheScreenOpen() throws Throwable {
    // Android only treats back as pressed once the key goes up after a tracked key-down, so both
    // events are needed.
    form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertFalse(form.isFinishing());
    // Calling the screen's BackPressed handler directly must return null.
    assertNull(call(form, name() + "$BackPressed"));
  }

  @Test
  public void failingHandlerShowsRuntimeErrorThatEndsTheApp() throws Throwable {
    // Each row gives the failure a handler throws, the dialog title expected and the message
    // expected. An AssertionError is expected to show as its toString, with the class name in
    // front.
    Object[][] cases = {
        {new YailRuntimeError("no list", "Bad Index"), "Bad Index", "no list"},
        {new IllegalStateException("broken"), "Runtime Error", "broken"},
        {new AssertionError("wrong"), "Runtime Error", "java.lang.AssertionError: wrong"},
    };
    for (Object[] failure : cases) {
      // Each pass rebinds the handler, and the newest dialog is the one checked.
      bind("Button1$Click", raising((Throwable) failure[0]));
      click("Button1");
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(failure[1], shadowOf(alert).getTitle().toString());
      assertEquals(failure[2], shadowOf(alert).getMessage().toString());
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      // Showing the alert must leave the app running; only its button ends it.
      assertFalse(form.isFinishing());
    }
    // Pressing End Application on the last dialog must end the app once the looper has run.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void permissionFailureRaisesPermissionDenied() throws Throwable {
    List<Object> denied = new ArrayList<>();
    // Without this registration the screen would not receive its own PermissionDenied event.
    EventDispatcher.registerEventForDelegation(form, name(), "PermissionDenied");
    bind(name() + "$PermissionDenied", recording(denied));
    bind("Button1$Click", raising(new PermissionException("CAMERA")));
    click("Button1");
    // Expects exactly one call, carrying the failing component, the event name and the permission
    // from the exception.
    assertEquals(List.of(Arrays.asList(field(form, "Button1"), "Click", "CAMERA")), denied);
    // A permission failure must become the event, not a dialog.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // In the screen's own PermissionNeeded handler the failure is reported instead.
    EventDispatcher.registerEventForDelegation(form, name(), "PermissionNeeded");
    bind(name() + "$PermissionNeeded", raising(new PermissionException("CAMERA")));
    EventDispatcher.dispatchEvent(form, name(), "PermissionNeeded");
    // The denied list stays at one entry: a failure inside PermissionNeeded raises no second
    // PermissionDenied.
    assertEquals(1, denied.size());
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void stopBlocksExecutionEndsTheHandlerQuietly() throws Throwable {
    bind("Button1$Click", raising(new StopBlocksExecution()));
    // A handler ended by StopBlocksExecution counts as not handled, and it must show nothing and
    // close nothing.
    assertFalse(EventDispatcher.dispatchEvent((Component) field(form, "Button1"), "Button1", "Click"));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertFalse(form.isFinishing());
  }

  @Test
  public void eventsReachOnlyTheBoundComponentsHandlers() throws Throwable {
    // An event from another object under a bound name runs no handler.
    assertFalse(EventDispatcher.dispatchEvent(form, "Button1", "Click"));
    assertFalse(form.isFinishing());

    // An event for a name no longer bound drops its delegation, so binding it later is too late.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    // Binding Ghost after this dispatch must not make a later dispatch reach the handler.
    assertFalse(EventDispatcher.dispatchEvent(form, "Ghost", "Click"));
    bind("Ghost", form);
    bind("Ghost$Click", field(form, "Button1$Click"));
    assertFalse(EventDispatcher.dispatchEvent(form, "Ghost", "Click"));
    assertFalse(form.isFinishing());

    // A handler for any component of a type gets the component and whether the event is unhandled.
    List<Object> anyButton = new ArrayList<>();
    // Bound under any$Button$Click, it must receive the button and FALSE, since the button's own
    // handler ran first.
    bind("any$Button$Click", recording(anyButton));
    click("Button1");
    assertEquals(List.of(Arrays.asList(field(form, "Button1"), Boolean.FALSE)), anyButton);
    // The button's own Click handler still ran after the generic one, so the app is closing.
    assertTrue(form.isFinishing());
  }

  @Test
  public void frameChecksItsArguments() throws Throwable {
    assertSame(field(form, "Button1"), call(form, "lookup$Mnin$Mnform$Mnenvironment", symbol("Button1")));
    // A plain string in place of a symbol must be refused with WrongType.
    assertThrows(WrongType.class, () -> call(form, "lookup$Mnin$Mnform$Mnenvironment", "Button1"));
    // A call with no arguments must be refused with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> call(form, "lookup$Mnin$Mnform$Mnenvironment"));

    // Built but not set up, this screen has not run onCreate, so Button1 is not bound and the
    // default is returned.
    Form unopened = Robolectric.buildActivity(screen).get();
    assertEquals("none", call(unopened, "lookup$Mnin$Mnform$Mnenvironment", symbol("Button1"), "none"));
  }

  @Test
  public void symbolAppendJoinsSymbols() throws Exception {
    Object joined = screen.getMethod("symbolAppend", Object[].class)
        .invoke(null, (Object) new Object[] {symbol("Button1"), symbol("$"), symbol("Click")});
    assertSame(symbol("Button1$Click"), joined);
  }
}
