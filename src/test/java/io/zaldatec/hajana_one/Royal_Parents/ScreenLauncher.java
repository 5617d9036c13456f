/*
 * Builds one screen class of this package, chosen at run time, through Robolectric's full start-up
 * at a fixed 360 by 640 dp extra-high-density size. It then prints the content views depth first
 * and draws the whole window into a bitmap using native graphics.
 */
package io.zaldatec.hajana_one.Royal_Parents;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the screen named by -Dscreen (no_net or server_busy) as Android does, prints the views
 * on it and saves a screenshot as target/SCREEN.png. Run only when named: see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenLauncher {
  @Test
  public void start() throws Exception {
    String name = System.getProperty("screen", "no_net");
    // The property must be the simple class name of an Activity in this package; an unknown name
    // throws ClassNotFoundException and any other class throws ClassCastException.
    Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
    // setup() runs create through resume and lays the window out, so the decor view has a real
    // size; with a size of zero, createBitmap would throw.
    View root = Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
    print(root.findViewById(android.R.id.content), "");
    Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(shot));
    String file = "target/" + name + ".png";
    try (OutputStream out = new FileOutputStream(file)) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + file);
  }

  private static void print(View view, String indent) {
    // Only TextViews, buttons included, get their text shown, in quotes after the size.
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
