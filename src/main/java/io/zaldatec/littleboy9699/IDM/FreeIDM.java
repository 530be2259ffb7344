/*
 * Builds a screen for downloading one or two links on the App Inventor runtime and handles its
 * events. run() only queues declarations: components with their container and type, event names,
 * one global and one after-creation thunk. $define() then works through those lists in a fixed
 * order: it registers events, creates components, evaluates globals, runs the after-creation
 * thunks, then runs each component's init thunk. formEnvironment is the shared table: it holds the
 * form, every component and every handler under a component$Event key, and dispatchEvent reads it
 * to route an event. A download puts a text box's link into a Web component's Url and calls Get;
 * GotFile then either shows a picture in the preview arrangement, swapped in for the main one, or
 * puts the saved path in the status label.
 */
package io.zaldatec.littleboy9699.IDM;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.lib.strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The FreeIDM screen: downloads the file of one or two links, shows a downloaded picture and
 * reports where other files were saved. Its procedures run through the selectors of FreeIDM$frame.
 */
public class FreeIDM extends Form implements Runnable
{
  /**
   * Symbols for component names, component type names, property names and the type tags text,
   * boolean and number passed when setting a property; Lit0 is both the form's own name in
   * formEnvironment and the container of the top-level components.
   */
  static final Symbol Lit0 = Symbol.valueOf("FreeIDM"), Lit1 = Symbol.valueOf("AppName"), Lit2 = Symbol.valueOf("text"), Lit3 = Symbol.valueOf("Title");
  static final Symbol Lit4 = Symbol.valueOf("AdMob_Banner1"), Lit5 = Symbol.valueOf("AdMobBanner"), Lit6 = Symbol.valueOf("Visible"), Lit7 = Symbol.valueOf("boolean");
  static final Symbol Lit8 = Symbol.valueOf("vaMain"), Lit9 = Symbol.valueOf("VerticalArrangement"), Lit10 = Symbol.valueOf("AlignHorizontal"), Lit11 = Symbol.valueOf("number");
  static final Symbol Lit12 = Symbol.valueOf("lblTitle"), Lit13 = Symbol.valueOf("Label"), Lit14 = Symbol.valueOf("Text"), Lit15 = Symbol.valueOf("lblLinks");
  static final Symbol Lit16 = Symbol.valueOf("txtUrl"), Lit17 = Symbol.valueOf("TextBox"), Lit18 = Symbol.valueOf("Hint"), Lit19 = Symbol.valueOf("txtUrl2");
  static final Symbol Lit20 = Symbol.valueOf("hzButtons"), Lit21 = Symbol.valueOf("HorizontalArrangement"), Lit22 = Symbol.valueOf("btnDownloader"), Lit23 = Symbol.valueOf("Button");
  static final Symbol Lit24 = Symbol.valueOf("btnClear"), Lit25 = Symbol.valueOf("lblStatus"), Lit26 = Symbol.valueOf("vaPreview"), Lit27 = Symbol.valueOf("lblPreview");
  static final Symbol Lit28 = Symbol.valueOf("Image1"), Lit29 = Symbol.valueOf("Image"), Lit30 = Symbol.valueOf("ScalePictureToFit"), Lit31 = Symbol.valueOf("btnBacks");
  static final Symbol Lit32 = Symbol.valueOf("webSearch"), Lit33 = Symbol.valueOf("Web"), Lit34 = Symbol.valueOf("SaveResponse"), Lit35 = Symbol.valueOf("websearch2");
  static final Symbol Lit36 = Symbol.valueOf("Initialize"), Lit37 = Symbol.valueOf("LoadAd"), Lit38 = Symbol.valueOf("AdLoaded"), Lit39 = Symbol.valueOf("Click");
  static final Symbol Lit40 = Symbol.valueOf("Url"), Lit41 = Symbol.valueOf("Get"), Lit42 = Symbol.valueOf("GotFile"), Lit43 = Symbol.valueOf("Picture");
  static final Symbol Lit44 = Symbol.valueOf("*this-is-the-repl*"), Lit128 = Symbol.valueOf("fileName");
  /**
   * Argument types for isEmpty's one primitive call: its single argument is coerced to text.
   */
  static final LList Lit45 = LList.list1(Lit2);
  static final LList Lit131 = LList.list2(Lit2, Lit2), Lit132 = LList.list2(Lit2, Lit2), Lit133 = LList.list2(Lit2, Lit2), Lit134 = LList.list2(Lit2, Lit2);
  static final LList Lit145 = LList.list2(Lit2, Lit2), Lit146 = LList.list2(Lit2, Lit2), Lit147 = LList.list2(Lit2, Lit2), Lit148 = LList.list2(Lit2, Lit2);
  /**
   * The form's thunks and handlers are ModuleMethods on this frame, each picked by its selector
   * number; the constructor points the frame back at this form before run() creates any of them.
   */
  final FreeIDM$frame frame = new FreeIDM$frame();
  /**
   * formEnvironment maps symbols to the form, each component and each event handler;
   * globalVarEnvironment holds the values of global variables once $define has evaluated them.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Queues filled by run(): events holds [component, event] pairs, components holds [container,
   * type, name, init thunk] in declaration order, and globalVars holds [name, thunk].
   */
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();
  public FreeIDM() { frame.$main = this; }
  /**
   * Records declarations only; nothing is created until $define. The order of the addToComponents
   * calls is the creation order, so each arrangement (vaMain, hzButtons, vaPreview) is declared
   * before the components it contains, because a component's constructor receives its container,
   * looked up by name at that moment.
   */
  public void run()
  {
    addToFormDoAfterCreation(new ModuleMethod(frame, 31, null, 0));
    addToGlobalVars(Lit44, new ModuleMethod(frame, 29, null, 0));
    addToComponents(Lit0, Lit5, Lit4, new ModuleMethod(frame, 34, null, 0));
    addToComponents(Lit0, Lit9, Lit8, new ModuleMethod(frame, 37, null, 0));
    addToComponents(Lit8, Lit13, Lit12, new ModuleMethod(frame, 39, null, 0));
    addToComponents(Lit8, Lit13, Lit15, new ModuleMethod(frame, 41, null, 0));
    addToComponents(Lit8, Lit17, Lit16, new ModuleMethod(frame, 43, null, 0));
    addToComponents(Lit8, Lit17, Lit19, new ModuleMethod(frame, 45, null, 0));
    addToComponents(Lit8, Lit21, Lit20, new ModuleMethod(frame, 48, null, 0));
    addToComponents(Lit20, Lit23, Lit22, new ModuleMethod(frame, 50, null, 0));
    addToComponents(Lit20, Lit23, Lit24, new ModuleMethod(frame, 53, null, 0));
    addToComponents(Lit8, Lit13, Lit25, new ModuleMethod(frame, 56, null, 0));
    addToComponents(Lit0, Lit9, Lit26, new ModuleMethod(frame, 58, null, 0));
    addToComponents(Lit26, Lit13, Lit27, new ModuleMethod(frame, 60, null, 0));
    addToComponents(Lit26, Lit29, Lit28, new ModuleMethod(frame, 62, null, 0));
    addToComponents(Lit26, Lit23, Lit31, new ModuleMethod(frame, 64, null, 0));
    addToComponents(Lit0, Lit33, Lit32, new ModuleMethod(frame, 66, null, 0));
    addToComponents(Lit0, Lit33, Lit35, new ModuleMethod(frame, 68, null, 0));
    defineEvent(Lit0, Lit36, new ModuleMethod(frame, 32, null, 0));
    defineEvent(Lit4, Lit38, new ModuleMethod(frame, 35, null, 0));
    defineEvent(Lit22, Lit39, new ModuleMethod(frame, 46, null, 0));
    defineEvent(Lit24, Lit39, new ModuleMethod(frame, 51, null, 0));
    defineEvent(Lit31, Lit39, new ModuleMethod(frame, 54, null, 0));
    // For the GotFile handlers the last argument encodes arity as the minimum plus the maximum
    // shifted left 12 bits: 16388 = 4 + (4 << 12), exactly the four arguments url, responseCode,
    // responseType and fileName, while 0 means no arguments.
    defineEvent(Lit32, Lit42, new ModuleMethod(frame, 69, null, 16388));
    defineEvent(Lit35, Lit42, new ModuleMethod(frame, 70, null, 16388));
  }
  /**
   * Binds the handler under the same componentName$eventName key that lookupHandler builds, for
   * example btnDownloader$Click for Lit22 and Lit39, and queues the pair for registration.
   */
  void defineEvent(Symbol componentName, Symbol eventName, ModuleMethod handler)
  {
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), handler);
    addToEvents(componentName, eventName);
  }
  /**
   * The steps depend on each other: the form must be bound before the components placed in it, and
   * components must exist before the globals and thunks that use them.
   */
  public void $define()
  {
    try {
      run();
      // Bound before any component is created, since top-level components look up Lit0 as their
      // container.
      addToFormEnvironment(Lit0, this);
      for (Object[] event : events) {
        // Registration is by name strings; EventDispatcher later passes these names back to
        // dispatchEvent.
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object[] component : components) {
        // The type symbol is joined to Component's package, so Lit23 becomes
        // com.google.appinventor.components.runtime.Button; the class must have a public
        // constructor taking a ComponentContainer.
        Class<?> type = Class.forName(Component.class.getPackage().getName() + "." + component[1]);
        // The container is looked up now, so it must already be in formEnvironment; an unknown
        // container yields Boolean.FALSE, the constructor call then fails, and the catch below
        // ends $define.
        addToFormEnvironment((Symbol) component[2], type.getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment((Symbol) component[0])));
      }
      for (Object[] global : globalVars) {
        // Globals are evaluated only after every component exists, and their values are kept by
        // name.
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).apply0();
      }
      // Init thunks run last, in declaration order, after the after-creation thunks.
      for (Object[] component : components) {
        ((ModuleMethod) component[3]).apply0();
      }
    } catch (Throwable e) {
      // Any failure skips all later steps and is shown as an alert instead of being thrown.
      processException(e);
    }
  }
  public void addToFormEnvironment(Symbol name, Object value) { formEnvironment.put(name, value); }
  /**
   * An unbound name gives Boolean.FALSE rather than null, and dispatchGenericEvent tests for that
   * value.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }
  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }
  public void addToGlobalVarEnvironment(Symbol name, Object value) { globalVarEnvironment.put(name, value); }
  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] { componentName, eventName }); }
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) { components.add(new Object[] { containerName, componentType, componentName, initThunk }); }
  public void addToGlobalVars(Object name, Object thunk) { globalVars.add(new Object[] { name, thunk }); }
  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }
  public Object lookupHandler(Object componentName, Object eventName) { return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName)); }
  /**
   * The class's simple name, such as Button, used to build the any$Button$Click style keys of
   * generic handlers.
   */
  public Object getSimpleName(Object object) { return object.getClass().getSimpleName(); }
  public void androidLogForm(Object message) { System.err.println(message); }
  public void sendError(Object error) { System.err.println(error); }
  /**
   * A YailRuntimeError titles the alert with its own error type, and any other Throwable with
   * Runtime Error; the message is passed as is.
   */
  public void processException(Object exception)
  {
    Throwable error = (Throwable) exception;
    alert(error instanceof YailRuntimeError ? ((YailRuntimeError) error).getErrorType() : "Runtime Error", error.getMessage());
  }
  /**
   * EventDispatcher calls this once for every name registered for the event, so the handler runs
   * only when the symbol componentName is bound to this very component. Example: a Click from
   * btnClear is offered as btnDownloader, btnClear and btnBacks; only the btnClear call matches by
   * identity and runs btnClear$Click. Returns false when nothing matches or the handler throws.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component && applyHandler(lookupHandler(componentName, eventName), args);
  }
  /**
   * A handler bound under any$<class>$<event> receives the component and the notAlreadyHandled
   * flag ahead of the event's own arguments, so GotFile's four arguments arrive as six.
   */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      applyHandler(handler, handlerArgs);
    }
  }
  /**
   * A failing handler goes to processException and yields false, so its exception never reaches
   * the component that raised the event.
   */
  boolean applyHandler(Object handler, Object[] args)
  {
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable e) {
      processException(e);
      return false;
    }
  }
  static Object lambda2() { return Boolean.FALSE; }
  static Object lambda3()
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "FreeIDM", Lit2);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "Free IDM", Lit2);
  }
  /**
   * Each pair below sets one designer property of one component; the first of a pair only calls
   * the second.
   */
  static Object lambda4() { return lambda5(); }
  /**
   * The banner starts hidden; AdMob_Banner1$AdLoaded shows it once an ad has loaded.
   */
  static Object lambda5() { return runtime.setAndCoerceProperty$Ex(Lit4, Lit6, Boolean.FALSE, Lit7); }
  static Object lambda6() { return lambda7(); }
  static Object lambda7() { return runtime.setAndCoerceProperty$Ex(Lit8, Lit10, 3, Lit11); }
  static Object lambda8() { return lambda9(); }
  static Object lambda9() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit14, "Free IDM", Lit2); }
  static Object lambda10() { return lambda11(); }
  static Object lambda11() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit14, "Links to download", Lit2); }
  static Object lambda12() { return lambda13(); }
  static Object lambda13() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit18, "First link", Lit2); }
  static Object lambda14() { return lambda15(); }
  static Object lambda15() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit18, "Second link", Lit2); }
  static Object lambda16() { return lambda17(); }
  static Object lambda17() { return runtime.setAndCoerceProperty$Ex(Lit20, Lit10, 3, Lit11); }
  static Object lambda18() { return lambda19(); }
  static Object lambda19() { return runtime.setAndCoerceProperty$Ex(Lit22, Lit14, "Download", Lit2); }
  static Object lambda20() { return lambda21(); }
  static Object lambda21() { return runtime.setAndCoerceProperty$Ex(Lit24, Lit14, "Clear", Lit2); }
  static Object lambda22() { return lambda23(); }
  static Object lambda23() { return runtime.setAndCoerceProperty$Ex(Lit25, Lit14, "Paste a link", Lit2); }
  static Object lambda24() { return lambda25(); }
  /**
   * The preview starts hidden; showFile and btnBacks$Click swap it with vaMain.
   */
  static Object lambda25() { return runtime.setAndCoerceProperty$Ex(Lit26, Lit6, Boolean.FALSE, Lit7); }
  static Object lambda26() { return lambda27(); }
  static Object lambda27() { return runtime.setAndCoerceProperty$Ex(Lit27, Lit14, "Downloaded picture", Lit2); }
  static Object lambda28() { return lambda29(); }
  static Object lambda29() { return runtime.setAndCoerceProperty$Ex(Lit28, Lit30, Boolean.TRUE, Lit7); }
  static Object lambda30() { return lambda31(); }
  static Object lambda31() { return runtime.setAndCoerceProperty$Ex(Lit31, Lit14, "Back", Lit2); }
  static Object lambda32() { return lambda33(); }
  /**
   * SaveResponse true makes both Web components save the response to a file and raise GotFile, the
   * only Web event this form handles.
   */
  static Object lambda33() { return runtime.setAndCoerceProperty$Ex(Lit32, Lit34, Boolean.TRUE, Lit7); }
  static Object lambda34() { return lambda35(); }
  static Object lambda35() { return runtime.setAndCoerceProperty$Ex(Lit35, Lit34, Boolean.TRUE, Lit7); }
  /**
   * Starts loading an ad when the screen initializes; LoadAd takes no arguments, hence the two
   * empty lists.
   */
  public Object FreeIDM$Initialize() throws Throwable { return runtime.callComponentMethod(Lit4, Lit37, LList.Empty, LList.Empty); }
  public Object AdMob_Banner1$AdLoaded() { return runtime.setAndCoerceProperty$Ex(Lit4, Lit6, Boolean.TRUE, Lit7); }
  /**
   * Reads the box's Text, coerces it to text through Lit45 and applies string-empty?; callers
   * treat any value other than Boolean.FALSE as empty.
   */
  static Object isEmpty(Symbol textBox) throws Throwable
  {
    return runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.getProperty$1(textBox, Lit14)), Lit45, "is text empty?");
  }
  /**
   * Url is set before Get because Get fetches whatever Url holds at the time of the call.
   */
  static void download(Symbol textBox, Symbol web) throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(web, Lit40, runtime.getProperty$1(textBox, Lit14), Lit2);
    runtime.callComponentMethod(web, Lit41, LList.Empty, LList.Empty);
  }
  /**
   * Each filled box is fetched by its own Web component, so both links can download on one click
   * and their GotFile events are handled separately; with only txtUrl2 filled, only websearch2
   * gets a Url. The status label changes only when both boxes are empty.
   */
  public Object btnDownloader$Click() throws Throwable
  {
    Object firstEmpty = isEmpty(Lit16), secondEmpty = isEmpty(Lit19);
    if (firstEmpty != Boolean.FALSE && secondEmpty != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit25, Lit14, "Enter a link first", Lit2);
    }
    if (firstEmpty == Boolean.FALSE) {
      download(Lit16, Lit32);
    }
    if (secondEmpty == Boolean.FALSE) {
      download(Lit19, Lit35);
    }
    // This is the result whenever at least one download was started.
    return Values.empty;
  }
  /**
   * Only Boolean.FALSE means the file is not a picture: the status then reads Saved plus the path,
   * for example Saved notes.txt for fileName notes.txt. Any other value shows the file in Image1
   * and swaps vaMain out for vaPreview.
   */
  static Object showFile(Object fileName, Object isPicture)
  {
    if (isPicture == Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(Lit25, Lit14, strings.stringAppend(new Object[] { "Saved ", fileName }), Lit2);
    }
    runtime.setAndCoerceProperty$Ex(Lit28, Lit43, fileName, Lit2);
    runtime.setAndCoerceProperty$Ex(Lit8, Lit6, Boolean.FALSE, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit6, Boolean.TRUE, Lit7);
  }
  /**
   * Each event gets a new closure that holds its fileName for the two checks; processOrDelayed$V
   * receives the checks themselves, not their results, and its result becomes showFile's
   * isPicture.
   */
  public Object webSearch$GotFile(Object url, Object responseCode, Object responseType, Object fileName) throws Throwable
  {
    FreeIDM$frame0 closure = new FreeIDM$frame0();
    closure.$fileName = fileName;
    return showFile(fileName, runtime.processOrDelayed$V(new Object[] { closure.jpgOrPngCheck, closure.pngOrGifCheck }));
  }
  /**
   * Same steps as webSearch$GotFile, with the checks taken from a FreeIDM$frame1 closure.
   */
  public Object websearch2$GotFile(Object url, Object responseCode, Object responseType, Object fileName) throws Throwable
  {
    FreeIDM$frame1 closure = new FreeIDM$frame1();
    closure.$fileName = fileName;
    return showFile(fileName, runtime.processOrDelayed$V(new Object[] { closure.jpgOrPngCheck, closure.pngOrGifCheck }));
  }
  /**
   * Reverses showFile's swap; Image1 keeps its Picture.
   */
  public Object btnBacks$Click()
  {
    runtime.setAndCoerceProperty$Ex(Lit26, Lit6, Boolean.FALSE, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit8, Lit6, Boolean.TRUE, Lit7);
  }
  /**
   * Empties both boxes and puts back the status text set at start; the preview's visibility is not
   * touched.
   */
  public Object btnClear$Click()
  {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit14, "", Lit2);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit14, "", Lit2);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit14, "Paste a link", Lit2);
  }
}
