// Stand-in for App Inventor's EventDispatcher, written from the screens' calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Which screens handle which component's events, keyed by the full event name. */
public final class EventDispatcher {
  private static final Map<String, Set<HandlesEventDispatching>> DELEGATIONS = new HashMap<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    DELEGATIONS.computeIfAbsent(makeFullEventName(componentName, eventName), name -> new LinkedHashSet<>()).add(dispatcher);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<HandlesEventDispatching> dispatchers = DELEGATIONS.get(makeFullEventName(componentName, eventName));
    if (dispatchers != null) {
      dispatchers.remove(dispatcher);
    }
  }

  /** The name a handler is bound under, such as Button1$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Hands a component's event to each screen registered for its name and event, then to that
   * screen's generic handler with whether the event is still unhandled. Returns whether a handler
   * ran.
   */
  public static boolean dispatchEvent(Component component, String componentName, String eventName, Object... args) {
    List<HandlesEventDispatching> dispatchers =
        new ArrayList<>(DELEGATIONS.getOrDefault(makeFullEventName(componentName, eventName), Set.of()));
    boolean handled = false;
    for (HandlesEventDispatching dispatcher : dispatchers) {
      boolean ran = dispatcher.dispatchEvent(component, componentName, eventName, args);
      dispatcher.dispatchGenericEvent(component, eventName, !ran, args);
      handled |= ran;
    }
    return handled;
  }
}
