/*
 * Attaches a saved-state registry to its owner's lifecycle exactly once, and only during the
 * owner's INITIALIZED stage. attach rejects a late call or a second call through DebugLog2.fail.
 * Otherwise, it runs the onAttach callback, then adds a SavedStateObserver to the lifecycle, and
 * only then marks itself attached. The constructor starts with restore allowed, an empty
 * insertion-ordered component map and a fresh lock-like registry object. restored and savedState
 * keep their defaults.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final SavedStateRegistryOwner owner;
    public final Function0 callback;
    public boolean attached;
    public boolean restored;
    public Bundle savedState;
    public final LinkedHashMap components;
    public final Object registry;
    public boolean allowRestore;

    /**
     * If DebugLog2.fail returns, each check still returns early, so the callback and observer are
     * skipped.
     */
    public final void attach() {
        LifecycleOwner owner = this.owner;
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            DebugLog2.fail("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            DebugLog2.fail("SavedStateRegistry was already attached.");
            return;
        }
        this.callback.invoke();
        owner.getLifecycle().addObserver(new SavedStateObserver(this, 1));
        // Set last, so a failure in the callback or in addObserver leaves attached false.
        this.attached = true;
    }

    public SavedStateController(SavedStateRegistryOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.callback = onAttach;
        this.registry = new Object();
        this.allowRestore = true;
        this.components = new LinkedHashMap();
    }

}
