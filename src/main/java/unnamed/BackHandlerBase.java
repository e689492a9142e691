/*
 * Base for back handlers: setEnabled must be implemented, while the four back-event hooks do
 * nothing unless overridden.
 */
package unnamed;

import android.window.BackEvent;

public abstract class BackHandlerBase {
    public abstract void setEnabled(boolean enabled);

    public void onBackStarted(BackEvent event) {
    }

    public void onBackProgressed(BackEvent event) {
    }

    public void onBackInvoked() {
    }

    public void onBackCancelled() {
    }
}
