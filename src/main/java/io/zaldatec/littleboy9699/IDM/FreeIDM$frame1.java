/*
 * Tests whether a stored file name contains a given image extension, exposing each test as a
 * zero-argument ModuleMethod that the runtime can call later. Field $fileName is the state that
 * every single-extension check reads, and the two combined checks pass pairs of those method
 * objects to runtime.processOrDelayed$V. Calls arrive through match0, which accepts selectors 7 to
 * 12, and then apply0, which maps each selector to its check.
 */
package io.zaldatec.littleboy9699.IDM;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/* Closure frame holding the file name tested by the extension checks. */
public class FreeIDM$frame1 extends ModuleBody {
    /**
     * Each single-extension check reads this at call time, so a result reflects its value when the
     * method is invoked, not when the method object was built.
     */
    Object $fileName;
    /**
     * These selector numbers must match the cases in match0 and apply0; a mismatch would run the
     * wrong check or fall through to the superclass.
     */
    final ModuleMethod jpgCheck = new ModuleMethod(this, 7, null, 0);
    final ModuleMethod pngCheck = new ModuleMethod(this, 8, null, 0);
    final ModuleMethod jpgOrPngCheck = new ModuleMethod(this, 9, null, 0);
    final ModuleMethod pngCheck2 = new ModuleMethod(this, 10, null, 0);
    final ModuleMethod gifCheck = new ModuleMethod(this, 11, null, 0);
    final ModuleMethod pngOrGifCheck = new ModuleMethod(this, 12, null, 0);

    Object isJpgOrPng() throws Throwable {
        // Passes the method objects rather than their results, so neither check runs until
        // processOrDelayed$V invokes it.
        return runtime.processOrDelayed$V(new Object[]{this.jpgCheck, this.pngCheck});
    }

    Object isJpg() throws Throwable {
        Object oFileName;
        // A Package value is handled as the unbound marker: the runtime error is signalled, and
        // its return value becomes the argument to the contains test.
        if (this.$fileName instanceof Package) {
            oFileName = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(FreeIDM.Lit128), " is not bound in the current context"}), "Unbound Variable");
        } else {
            oFileName = this.$fileName;
        }
        // Substring test: for "photo.jpg" the list ("photo.jpg" ".jpg") yields true.
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(oFileName, ".jpg"), FreeIDM.Lit145, "contains");
    }

    Object isPng() throws Throwable {
        Object oFileName;
        if (this.$fileName instanceof Package) {
            oFileName = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(FreeIDM.Lit128), " is not bound in the current context"}), "Unbound Variable");
        } else {
            oFileName = this.$fileName;
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(oFileName, ".png"), FreeIDM.Lit146, "contains");
    }

    Object isPngOrGif() throws Throwable {
        return runtime.processOrDelayed$V(new Object[]{this.pngCheck2, this.gifCheck});
    }

    Object isPng2() throws Throwable {
        Object oFileName;
        if (this.$fileName instanceof Package) {
            oFileName = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(FreeIDM.Lit128), " is not bound in the current context"}), "Unbound Variable");
        } else {
            oFileName = this.$fileName;
        }
        // Same test as isPng but with its own literal, backing pngOrGifCheck through a separate
        // method object.
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(oFileName, ".png"), FreeIDM.Lit147, "contains");
    }

    Object isGif() throws Throwable {
        Object oFileName;
        if (this.$fileName instanceof Package) {
            oFileName = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(FreeIDM.Lit128), " is not bound in the current context"}), "Unbound Variable");
        } else {
            oFileName = this.$fileName;
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(oFileName, ".gif"), FreeIDM.Lit148, "contains");
    }

    @Override
    public int match0(ModuleMethod method, CallContext callContext) {
        switch (method.selector) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // Storing the method with pc 0 and returning 0 tells the caller the zero-argument
                // call matched, so apply0 receives it next.
                callContext.proc = method;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(method, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 7:
                return isJpg();
            case 8:
                return isPng();
            case 9:
                return isJpgOrPng();
            case 10:
                return isPng2();
            case 11:
                return isGif();
            case 12:
                return isPngOrGif();
            default:
                // Any other selector goes to ModuleBody's default handling.
                return super.apply0(method);
        }
    }
}
