/*
 * Tests whether the file name held in $fileName contains ".jpg", ".png" or ".gif". Six
 * zero-argument ModuleMethods with selectors 1 to 6 route through apply0 to these checks.
 * Selectors 3 and 6 pass pairs of those method objects to runtime.processOrDelayed$V instead of
 * calling the checks directly.
 */
package io.zaldatec.littleboy9699.IDM;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class FreeIDM$frame0 extends ModuleBody
{
  /**
   * File name read by each single check. Nothing in this class assigns it, so it must be set from
   * outside before any check runs.
   */
  Object $fileName;
  /**
   * Each ModuleMethod ties this frame to one selector, so invoking it runs that case of apply0.
   * jpgCheck and pngCheck are used by selector 3, and pngCheck2 and gifCheck by selector 6.
   */
  final ModuleMethod jpgCheck = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod pngCheck = new ModuleMethod(this, 2, null, 0);
  final ModuleMethod jpgOrPngCheck = new ModuleMethod(this, 3, null, 0);
  final ModuleMethod pngCheck2 = new ModuleMethod(this, 4, null, 0);
  final ModuleMethod gifCheck = new ModuleMethod(this, 5, null, 0);
  final ModuleMethod pngOrGifCheck = new ModuleMethod(this, 6, null, 0);
  /**
   * None of the six selectors takes arguments or needs a type check, so a match records only the
   * method and pc = 0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 1: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 2: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 3: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 4: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 5: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 6: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    return super.match0(method, context);
  }
  Object containsJpg()
    throws Throwable
  {
    Object name = this.$fileName;
    // signal an error while fileName is still unbound
    if ((name instanceof Package)) {
      name = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(FreeIDM.Lit128), " is not bound in the current context" }), "Unbound Variable");
    }
    // The test is containment, not a suffix match. For example, "photo.jpg.txt" also matches
    // because ".jpg" occurs inside it.
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(name, ".jpg"), FreeIDM.Lit131, "contains");
  }
  Object containsPng()
    throws Throwable
  {
    Object name = this.$fileName;
    if ((name instanceof Package)) {
      name = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(FreeIDM.Lit128), " is not bound in the current context" }), "Unbound Variable");
    }
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(name, ".png"), FreeIDM.Lit132, "contains");
  }
  Object containsJpgOrPng()
    throws Throwable
  {
    // Both checks are handed over as method objects, not called here, in the order jpg then png.
    return runtime.processOrDelayed$V(new Object[] { this.jpgCheck, this.pngCheck });
  }
  Object containsPngAlt()
    throws Throwable
  {
    Object name = this.$fileName;
    if ((name instanceof Package)) {
      name = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(FreeIDM.Lit128), " is not bound in the current context" }), "Unbound Variable");
    }
    // Apart from passing FreeIDM.Lit133 instead of FreeIDM.Lit132, this matches containsPng; it
    // gives selector 6 its own method object.
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(name, ".png"), FreeIDM.Lit133, "contains");
  }
  Object containsGif()
    throws Throwable
  {
    Object name = this.$fileName;
    if ((name instanceof Package)) {
      name = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(FreeIDM.Lit128), " is not bound in the current context" }), "Unbound Variable");
    }
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(name, ".gif"), FreeIDM.Lit134, "contains");
  }
  Object containsPngOrGif()
    throws Throwable
  {
    return runtime.processOrDelayed$V(new Object[] { this.pngCheck2, this.gifCheck });
  }
  /**
   * Selectors outside 1 to 6 go to the superclass.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 1: 
      return containsJpg();
    case 2: 
      return containsPng();
    case 3: 
      return containsJpgOrPng();
    case 4: 
      return containsPngAlt();
    case 5: 
      return containsGif();
    case 6: 
      return containsPngOrGif();
    }
    return super.apply0(method);
  }
}
