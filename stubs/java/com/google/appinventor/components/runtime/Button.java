// Stand-in for App Inventor's Button, written from the screens' calls.
package com.google.appinventor.components.runtime;

/** A button; a click on its view raises Click. */
public class Button extends AndroidViewComponent {
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view = (android.widget.Button) getView();
    view.setOnClickListener(clicked -> Click());
  }

  public void Text(String text) {
    view.setText(text);
  }

  /** The colour as ARGB. */
  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Click() {
    raise("Click");
  }
}
