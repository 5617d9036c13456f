// Stand-in for App Inventor's RetValManager, written from the screens' calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Reports to the live-development companion; here a log line. */
public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
