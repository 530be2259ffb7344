package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for App Inventor's EventDispatcher: hands a component's event to the names its form registered for it. */
public class EventDispatcher
{
  private static final Map<Form, Map<String, Set<String>>> registry = new HashMap<>();
  private static Set<String> names(Form form, String eventName)
  {
    return registry.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>());
  }
  public static void registerEventForDelegation(Form form, String componentName, String eventName) { names(form, eventName).add(componentName); }
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    Form form = component.$form();
    boolean handled = false;
    for (String componentName : names(form, eventName)) {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
