package kawa.lib;

/** Stand-in for Kawa's kawa.lib.strings module: string-append. */
public class strings
{
  public static String stringAppend(Object[] items)
  {
    StringBuilder text = new StringBuilder();
    for (Object item : items) text.append(item);
    return text.toString();
  }
}
