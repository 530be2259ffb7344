package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's HorizontalArrangement: a container, with its properties only. */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer
{
  public HorizontalArrangement(ComponentContainer container) { super(container); }
}
