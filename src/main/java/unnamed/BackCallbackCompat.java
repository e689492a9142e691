/*
 * Adapts the platform OnBackAnimationCallback (API 34 and up) to a BackHandlerBase. Each of the
 * four back events (start, progress, invoke and cancel) goes to the matching handler method with
 * the event unchanged.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackCompat implements OnBackAnimationCallback {
    public final BackHandlerBase handler;

    public BackCallbackCompat(BackHandlerBase handler) {
        this.handler = handler;
    }

    @Override
    public final void onBackStarted(BackEvent event) {
        this.handler.onBackStarted(event);
    }

    @Override
    public final void onBackProgressed(BackEvent event) {
        this.handler.onBackProgressed(event);
    }

    @Override
    public final void onBackInvoked() {
        this.handler.onBackInvoked();
    }

    @Override
    public final void onBackCancelled() {
        this.handler.onBackCancelled();
    }
}
