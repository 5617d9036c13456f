// Stand-in for App Inventor's Image, written from the screens' calls.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/** A picture from the app's assets. */
public class Image extends AndroidViewComponent {
  private final ImageView view;

  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
    view = (ImageView) getView();
  }

  public void Picture(String path) throws IOException {
    try (InputStream in = view.getContext().getAssets().open(path)) {
      view.setImageDrawable(Drawable.createFromStream(in, path));
    }
  }

  /** True stretches the picture to the image's size. */
  public void ScalePictureToFit(boolean scale) {
    view.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
  }
}
