package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's TextBox: its properties, with its Text empty at first. */
public class TextBox extends AndroidViewComponent
{
  public TextBox(ComponentContainer container) { super(container); properties().put("Text", ""); }
}
