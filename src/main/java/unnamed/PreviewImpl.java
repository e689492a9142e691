/*
 * Base for a preview implementation placed inside a parent FrameLayout. Subclasses supply the
 * preview view and bitmap, open a preview for a surface request with a listener, and produce a
 * surface future. The resolution and surfaceProvided fields are left for subclasses to set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

public abstract class PreviewImpl {
    public Size resolution;
    public final FrameLayout parent;
    public final PreviewTransform transform;
    public boolean surfaceProvided;

    public PreviewImpl(FrameLayout parent, PreviewTransform transform) {
        this.parent = parent;
        this.transform = transform;
    }

    public abstract View getPreviewView();

    public abstract Bitmap getPreviewBitmap();

    public abstract void restoreSurfaceTexture();

    public abstract void markDetached();

    public abstract void openPreview(PreviewSurfaceRequest request, SurfaceListener listener);

    public abstract PendingResult createSurfaceFuture();

    /**
     * No-op by default; only subclasses that need an executor override it.
     */
    public void setExecutor(Executor executor) {
    }

    /**
     * No-op hook by default, for subclasses that react once a surface is provided.
     */
    public void onSurfaceProvided() {
    }
}
