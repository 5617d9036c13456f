// Stand-in for App Inventor's YailRuntimeError, written from the screens' calls.
package com.google.appinventor.components.runtime.errors;

/** An error the blocks report, with its own type. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
