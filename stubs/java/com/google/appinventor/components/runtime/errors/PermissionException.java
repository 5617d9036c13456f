// Stand-in for App Inventor's PermissionException, written from the screens' calls.
package com.google.appinventor.components.runtime.errors;

/** A permission the user has not given. */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("permission needed: " + permissionNeeded);
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
