// Stand-in for App Inventor's HandlesEventDispatching, written from the screens' calls.
package com.google.appinventor.components.runtime;

/** A screen that runs the handlers of the events delegated to it. */
public interface HandlesEventDispatching {
  /** Runs the handler for the event; returns whether one ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /** Runs the screen's handler for this event of any component of the same type. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
