package io.zaldatec.littleboy9699.IDM;

import static org.junit.Assert.assertEquals;

import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import org.junit.Before;
import org.junit.Test;

public class FreeIDMTest
{
  private final FreeIDM form = new FreeIDM();

  @Before
  public void start() { form.onCreate(); }

  private static Object property(String component, String property) { return runtime.getProperty$1(Symbol.valueOf(component), Symbol.valueOf(property)); }

  @Test
  public void startShowsTheDesignedScreenAndTheLoadedAd()
  {
    assertEquals("Free IDM", property("FreeIDM", "Title"));
    assertEquals("First link", property("txtUrl", "Hint"));
    assertEquals("Paste a link", property("lblStatus", "Text"));
    assertEquals(false, property("vaPreview", "Visible"));
    assertEquals(true, property("websearch2", "SaveResponse"));
    assertEquals(true, property("AdMob_Banner1", "Visible"));
  }
}
