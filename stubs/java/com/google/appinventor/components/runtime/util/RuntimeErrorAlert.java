// Stand-in for App Inventor's RuntimeErrorAlert, written from the screens' calls.
package com.google.appinventor.components.runtime.util;

import android.app.AlertDialog;
import com.google.appinventor.components.runtime.Form;

/** The dialog that reports a runtime error. */
public final class RuntimeErrorAlert {
  private RuntimeErrorAlert() {
  }

  /** Shows the message under the title; its one button ends the application. */
  public static void alert(Object context, boolean cancelable, String message, String title, String buttonText) {
    Form form = (Form) context;
    new AlertDialog.Builder(form)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setNeutralButton(buttonText, (dialog, which) -> form.closeApplication())
        .show();
  }
}
