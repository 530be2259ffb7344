/*
 * Drives the form end to end: each test starts a local HTTP server on a free port and creates the
 * form through onCreate, so the components exist and Initialize has run. Typing sets Text through
 * the runtime, clicking calls the Button's Click, and the assertions read properties back by
 * component name. Click returns only after Web's Get has fetched and its GotFile handler has run,
 * so each assertion follows directly. The server answers every path with the text bytes of plus
 * that path and records the path, so a test can check both what was requested and what was saved
 * to the temp directory.
 */
package io.zaldatec.littleboy9699.IDM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import com.sun.net.httpserver.HttpServer;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FreeIDMTest
{
  /**
   * JUnit creates a new test class instance for each test, so every test gets its own form and an
   * empty requests list.
   */
  private final FreeIDM form = new FreeIDM();
  private final List<String> requests = new ArrayList<>();
  private HttpServer server;

  @Before
  public void start() throws IOException
  {
    // Port 0 lets the system choose a free port; link() reads the chosen one back.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Every path is answered with status 200 and the body bytes of <path>, and the path is
    // recorded so tests can check which requests were made.
    server.createContext("/", exchange -> {
      requests.add(exchange.getRequestURI().getPath());
      byte[] body = ("bytes of " + exchange.getRequestURI().getPath()).getBytes();
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    // Runs after the server starts; creating the form also makes it the form that runtime's
    // property calls look up.
    form.onCreate();
  }

  @After
  public void stop() { server.stop(0); }

  private static Object property(String component, String property) { return runtime.getProperty$1(Symbol.valueOf(component), Symbol.valueOf(property)); }
  private static void type(String textBox, String text) { runtime.setAndCoerceProperty$Ex(Symbol.valueOf(textBox), Symbol.valueOf("Text"), text, Symbol.valueOf("text")); }
  /**
   * Calls the Button component's Click, which raises the event through EventDispatcher, as a press
   * would.
   */
  private void click(String button) { ((Button) form.lookupInFormEnvironment(Symbol.valueOf(button))).Click(); }
  private String link(String name) { return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name; }
  /**
   * Where Web saves a response: the temp directory plus the last segment of the URL path.
   */
  private static String saved(String name) { return new File(System.getProperty("java.io.tmpdir"), name).getPath(); }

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

  @Test
  public void downloadOfAPictureShowsItOnThePreview() throws IOException
  {
    type("txtUrl", link("cat.png"));
    click("btnDownloader");
    assertEquals(link("cat.png"), property("webSearch", "Url"));
    assertEquals(saved("cat.png"), property("Image1", "Picture"));
    // Checks that the saved file holds the server's body for that path.
    assertEquals("bytes of /cat.png", new String(Files.readAllBytes(new File(saved("cat.png")).toPath())));
    assertEquals(false, property("vaMain", "Visible"));
    assertEquals(true, property("vaPreview", "Visible"));
  }

  @Test
  public void downloadOfAnotherFileThroughTheSecondLinkSaysWhereItIsSaved()
  {
    type("txtUrl2", link("notes.txt"));
    click("btnDownloader");
    // webSearch never got a Url because txtUrl stayed empty, and only one request reached the
    // server.
    assertNull(property("webSearch", "Url"));
    assertEquals(link("notes.txt"), property("websearch2", "Url"));
    assertEquals("Saved " + saved("notes.txt"), property("lblStatus", "Text"));
    assertEquals(Arrays.asList("/notes.txt"), requests);
  }

  @Test
  public void downloadWithBothLinksEmptyAsksForALink()
  {
    click("btnDownloader");
    assertEquals("Enter a link first", property("lblStatus", "Text"));
    assertEquals(Collections.emptyList(), requests);
  }

  @Test
  public void backAfterAPictureShowsTheLinksAgain()
  {
    type("txtUrl", link("cat.png"));
    click("btnDownloader");
    click("btnBacks");
    assertEquals(false, property("vaPreview", "Visible"));
    assertEquals(true, property("vaMain", "Visible"));
  }

  @Test
  public void clearEmptiesBothLinksAndTheStatus()
  {
    // The first click sets the status to Enter a link first, so resetting it to Paste a link can
    // be observed.
    click("btnDownloader");
    type("txtUrl", "a");
    type("txtUrl2", "b");
    click("btnClear");
    assertEquals("", property("txtUrl", "Text"));
    assertEquals("", property("txtUrl2", "Text"));
    assertEquals("Paste a link", property("lblStatus", "Text"));
  }

  @Test
  public void aGifNameIsAPictureForBothLinks() throws Throwable
  {
    // The handlers are called directly, with no HTTP request; both must show a .gif name in
    // Image1.
    form.webSearch$GotFile("", 200, "image/gif", "a.gif");
    assertEquals("a.gif", property("Image1", "Picture"));
    form.websearch2$GotFile("", 200, "image/gif", "b.gif");
    assertEquals("b.gif", property("Image1", "Picture"));
  }

  @Test
  public void anUnboundFileNameIsARuntimeErrorInBothFrames() throws Throwable
  {
    FreeIDM$frame0 first = new FreeIDM$frame0();
    FreeIDM$frame1 second = new FreeIDM$frame1();
    // Both closures get a Package object as fileName; the test expects each jpgOrPngCheck to raise
    // an Unbound Variable YailRuntimeError.
    first.$fileName = second.$fileName = Object.class.getPackage();
    for (ModuleMethod test : new ModuleMethod[] { first.jpgOrPngCheck, second.jpgOrPngCheck }) {
      try {
        test.apply0();
        fail();
      } catch (YailRuntimeError e) {
        assertEquals("The variable fileName is not bound in the current context", e.getMessage());
        assertEquals("Unbound Variable", e.getErrorType());
      }
    }
  }

  @Test
  public void aLinkWithNoAnswerLeavesTheScreenAsItWas() throws IOException
  {
    // Binding and then closing a socket yields a local port with nothing listening, so Get fails
    // to connect, shows an alert and raises no GotFile; the picture, the preview and the status
    // stay as they were at start.
    ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    closed.close();
    type("txtUrl", "http://127.0.0.1:" + closed.getLocalPort() + "/cat.png");
    click("btnDownloader");
    assertNull(property("Image1", "Picture"));
    assertEquals(false, property("vaPreview", "Visible"));
    assertEquals("Paste a link", property("lblStatus", "Text"));
  }
}
