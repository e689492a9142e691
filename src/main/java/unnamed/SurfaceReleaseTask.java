/*
 * Releases one preview surface and then clears the TextureViewImpl's current future and request.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceReleaseTask implements Runnable {
    public final TextureViewImpl impl;
    public final Surface surface;
    public final AsyncRequest future;
    public final PreviewSurfaceRequest request;
    public final int kind;

    public SurfaceReleaseTask(TextureViewImpl impl, Surface surface, AsyncRequest future, PreviewSurfaceRequest request, int kind) {
        this.impl = impl;
        this.surface = surface;
        this.future = future;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        surface.release();
        // The future and request are cleared only if they are still the ones captured when this
        // task was made, so a newer surface request set in the meantime survives.
        if (impl.surfaceFuture == future) {
            impl.surfaceFuture = null;
        }
        if (impl.surfaceRequest == request) {
            impl.surfaceRequest = null;
        }
    }
}
