/*
 * Tracks one request for a preview surface of a given resolution. provideSurface records the
 * surface and its completer. abandon fails that completer and completes completionFuture with
 * null.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public class PreviewSurfaceRequest {
    public final Size resolution;
    public final ValueFuture completionFuture = new ValueFuture();
    public Surface surface;
    public CompleterHolder surfaceCompleter;

    public PreviewSurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Object provideSurface(Surface surface, CompleterHolder completer) {
        this.surface = surface;
        this.surfaceCompleter = completer;
        // Returns a descriptive string rather than a result object.
        return "provideSurface[request=" + this + " surface=" + surface + "]";
    }

    public void abandon() {
        // The completer is taken and cleared first, so a second abandon does not fail it again;
        // the completionFuture.set call still runs each time.
        CompleterHolder completer = surfaceCompleter;
        surfaceCompleter = null;
        if (completer != null) {
            completer.setException(new IllegalStateException("Surface request will not complete."));
        }
        completionFuture.set(null);
    }
}
