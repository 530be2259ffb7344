package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Image: its properties only. */
public class Image extends AndroidViewComponent
{
  public Image(ComponentContainer container) { super(container); }
}
