/*
 * Adapts the platform OnBackInvokedCallback to a BackHandlerBase by passing on the back
 * invocation. It also stores a kind code.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackBridge implements OnBackInvokedCallback {
    public final BackHandlerBase handler;
    public final int kind;

    public BackCallbackBridge(BackHandlerBase handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        this.handler.onBackInvoked();
    }
}
