// Stand-in for App Inventor's visible components' base, written from the screens' calls.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/** A component shown as an Android view inside its container. */
public abstract class AndroidViewComponent implements Component {
  static final int LENGTH_AUTOMATIC = -1;
  static final int LENGTH_FILL_PARENT = -2;
  static final int LENGTH_PERCENT_TAG = -1000;

  private final View view;
  private String componentName;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void setComponentName(String componentName) {
    this.componentName = componentName;
  }

  /** Raises one of this component's events. */
  protected boolean raise(String eventName, Object... args) {
    return EventDispatcher.dispatchEvent(this, componentName, eventName, args);
  }

  /** -1 automatic, -2 fill parent, -1000 - p p% of the screen's width, other values pixels. */
  public void Width(int width) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.width = pixels(width, view.getResources().getDisplayMetrics().widthPixels);
    view.setLayoutParams(params);
  }

  /** As Width; filling the parent shares out the height that the parent's other children leave. */
  public void Height(int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    boolean fill = height == LENGTH_FILL_PARENT;
    params.height = fill ? 0 : pixels(height, view.getResources().getDisplayMetrics().heightPixels);
    params.weight = fill ? 1 : 0;
    view.setLayoutParams(params);
  }

  private static int pixels(int length, int screen) {
    if (length == LENGTH_AUTOMATIC) {
      return LinearLayout.LayoutParams.WRAP_CONTENT;
    }
    if (length == LENGTH_FILL_PARENT) {
      return LinearLayout.LayoutParams.MATCH_PARENT;
    }
    return length <= LENGTH_PERCENT_TAG ? screen * (LENGTH_PERCENT_TAG - length) / 100 : length;
  }
}
