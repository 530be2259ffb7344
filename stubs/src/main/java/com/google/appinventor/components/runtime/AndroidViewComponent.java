package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for App Inventor's component base classes: keeps the component's form and its property values. */
public abstract class AndroidViewComponent implements Component
{
  private final Form form;
  private final Map<String, Object> properties = new HashMap<>();
  protected AndroidViewComponent(ComponentContainer container) { form = container.$form(); }
  public Form $form() { return form; }
  public Map<String, Object> properties() { return properties; }
}
