package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final DispatchingSupplier callback;
    public boolean attached;
    public boolean restored;
    public Bundle savedState;
    public final LinkedHashMap components;
    public final ProtobufCodec registry;
    public boolean allowRestore;

    /**
     * Must be called once, while the owner's lifecycle is still INITIALIZED. Otherwise
     * DebugLog2.fail is called and nothing is attached. The flag is set only after the callback
     * has run and the observer is registered.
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
        owner.getLifecycle().addObserver(new ObserverAdapter(this, 1));
        this.attached = true;
    }

    public SavedStateController(SavedStateOwner owner, DispatchingSupplier onAttach) {
        this.owner = owner;
        this.callback = onAttach;
        this.registry = new ProtobufCodec();
        // Restoring is allowed until something clears this flag.
        this.allowRestore = true;
        this.components = new LinkedHashMap();
    }

}
