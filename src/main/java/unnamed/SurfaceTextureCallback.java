/*
 * Feeds TextureView lifecycle events into a TextureViewImpl.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceTextureCallback implements TextureView.SurfaceTextureListener {
    public final TextureViewImpl impl;
    public final int kind;

    public SurfaceTextureCallback(TextureViewImpl impl, int kind) {
        this.impl = impl;
        this.kind = kind;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        impl.surfaceTexture = surfaceTexture;
        // A surface is provided only when no surface future is in flight, so a new texture does
        // not start a second request over a pending one.
        if (impl.surfaceFuture == null) {
            impl.provideSurfaceIfReady();
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        impl.surfaceTexture = null;
        // Returning false tells TextureView not to release the SurfaceTexture itself. While a
        // surface future is still running, the texture is kept in pendingSurfaceTexture for later
        // handling; otherwise true lets the view release it at once.
        AsyncRequest future = impl.surfaceFuture;
        if (future != null && !future.isDone()) {
            impl.pendingSurfaceTexture = surfaceTexture;
            return false;
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (impl.completerRef == null) {
            return;
        }
        // getAndSet(null) reads and clears the completer in one step, so only the first frame
        // update after a completer is stored completes it, and later frames find null.
        CompleterHolder completer = (CompleterHolder) impl.completerRef.getAndSet(null);
        if (completer != null) {
            completer.set(null);
        }
    }
}
