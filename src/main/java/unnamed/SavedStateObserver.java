/*
 * Flips the controller's allowRestore flag on lifecycle events: true on ON_START, false on
 * ON_STOP, and every other event leaves it as it was.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Lets the controller save state only between ON_START and ON_STOP.
public final class SavedStateObserver implements LifecycleEventObserver {
    public final SavedStateController controller;
    public final int kind;

    public SavedStateObserver(SavedStateController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // ON_RESUME or ON_PAUSE changes nothing, so the flag follows only the started state.
            this.controller.allowRestore = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.controller.allowRestore = false;
        }
    }
}
