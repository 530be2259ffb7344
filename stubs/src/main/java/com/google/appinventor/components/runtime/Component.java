package com.google.appinventor.components.runtime;

import java.util.Map;

/** Stand-in for App Inventor's Component: a component knows its form and keeps its property values. */
public interface Component
{
  Form $form();
  Map<String, Object> properties();
}
