package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for App Inventor's Form, the Android activity of a screen: starts the screen and reports its errors on standard error. */
public abstract class Form implements Component, ComponentContainer
{
  private static Form activeForm;
  private final Map<String, Object> properties = new HashMap<>();
  public static Form getActiveForm() { return activeForm; }
  public Form $form() { return this; }
  public Map<String, Object> properties() { return properties; }
  /**
   * This takes no Bundle, unlike Android's Activity.onCreate(Bundle).
   */
  public void onCreate()
  {
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }
  public void alert(String title, String message) { System.err.println(title + ": " + message); }
  public abstract void $define();
  public abstract Object lookupInFormEnvironment(Symbol name);
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
