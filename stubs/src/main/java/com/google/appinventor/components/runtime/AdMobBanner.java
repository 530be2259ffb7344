package com.google.appinventor.components.runtime;

/** Stand-in for the AdMob ad service's banner, with no network: LoadAd() raises AdLoaded. */
public class AdMobBanner extends AndroidViewComponent
{
  public AdMobBanner(ComponentContainer container) { super(container); }
  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
}
