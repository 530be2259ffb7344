/*
 * Unlike App Inventor's Web, whose Get works in the background and raises its event later, Get
 * here fetches and raises GotFile or GotText before it returns.
 */
package com.google.appinventor.components.runtime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in for App Inventor's Web: Get() is a real HTTP GET of its Url, whose answer raises GotFile or GotText. */
public class Web extends AndroidViewComponent
{
  public Web(ComponentContainer container) { super(container); }
  public void Get()
  {
    String url = String.valueOf(properties().get("Url"));
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      int responseCode = connection.getResponseCode();
      InputStream body = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
      if (properties().get("SaveResponse") == Boolean.TRUE) {
        String name = connection.getURL().getPath().replaceAll(".*/", "");
        File file = new File(System.getProperty("java.io.tmpdir"), name.isEmpty() ? "download" : name);
        Files.copy(body, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        EventDispatcher.dispatchEvent(this, "GotFile", url, responseCode, connection.getContentType(), file.getPath());
      } else {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int b; (b = body.read()) >= 0; ) text.write(b);
        EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, connection.getContentType(), text.toString("UTF-8"));
      }
    } catch (IOException e) {
      $form().alert("Error 1101", "Unable to get a response with the specified URL: " + url);
    }
  }
}
