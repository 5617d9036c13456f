// Stand-in for App Inventor's VerticalArrangement, written from the screens' calls.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Holds its components one above the other. */
public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer {
  private static final int[] HORIZONTAL = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
  private static final int[] VERTICAL = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

  private final LinearLayout layout;

  public VerticalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
    layout = (LinearLayout) getView();
    layout.setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  public Form $form() {
    return (Form) layout.getContext();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    // In this stub, a value outside 1 to 3 throws ArrayIndexOutOfBoundsException, unlike App
    // Inventor, which reports it as an error event.
    layout.setGravity(HORIZONTAL[alignment - 1] | layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    layout.setGravity(VERTICAL[alignment - 1] | layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
  }
}
