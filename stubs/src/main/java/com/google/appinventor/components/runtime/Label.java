package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Label: its properties only. */
public class Label extends AndroidViewComponent
{
  public Label(ComponentContainer container) { super(container); }
}
