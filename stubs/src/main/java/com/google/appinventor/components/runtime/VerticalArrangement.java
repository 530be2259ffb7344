package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's VerticalArrangement: a container, with its properties only. */
public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer
{
  public VerticalArrangement(ComponentContainer container) { super(container); }
}
