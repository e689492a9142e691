/*
 * Clears the view's pending surface request only if it is still the one this task was made for, so
 * a newer request survives.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final TextureViewImpl impl;
    public final PreviewSurfaceRequest request;

    public CallbackTask(int kind, TextureViewImpl impl, PreviewSurfaceRequest request) {
        this.kind = kind;
        this.impl = impl;
        this.request = request;
    }

    @Override
    public final void run() {
        if (impl.surfaceRequest == request) {
            impl.surfaceRequest = null;
        }
    }
}
