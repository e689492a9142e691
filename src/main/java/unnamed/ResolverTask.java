/*
 * attachCompleter hands the stored surface and the given completer to the texture view's surface
 * request and returns whatever provideSurface returns.
 */
package unnamed;

import android.view.Surface;

public final class ResolverTask implements Task {
    public final int kind;
    public final TextureViewImpl impl;
    public final Surface surface;

    public ResolverTask(int kind, TextureViewImpl impl, Surface surface) {
        this.kind = kind;
        this.impl = impl;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(CompleterHolder completer) {
        return impl.surfaceRequest.provideSurface(surface, completer);
    }
}
