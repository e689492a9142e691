/*
 * Shows camera preview frames in a TextureView placed inside the parent FrameLayout. openPreview
 * swaps in a new TextureView sized to the request's resolution, abandons any earlier request, and
 * attaches a completion listener on the main thread. provideSurfaceIfReady hands a Surface to the
 * request only once resolution, surface texture and request are all set; it returns early
 * otherwise and must be called again after the missing piece is set. markDetached and
 * restoreSurfaceTexture together put a retained surface texture back onto the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImpl extends PreviewImpl {
    public SurfaceListener callback;
    /**
     * Must be non-null before createSurfaceFuture, otherwise the set fails and the returned future
     * is failed instead.
     */
    public AtomicReference completerRef;
    /**
     * Set by markDetached and cleared only when restoreSurfaceTexture actually reattaches
     * pendingSurfaceTexture.
     */
    public boolean detachPending;
    public Executor executor;
    /**
     * Texture waiting to be reattached after a detach; it is nulled once restored.
     */
    public SurfaceTexture pendingSurfaceTexture;
    /**
     * The latest future from provideSurfaceIfReady; each call replaces it.
     */
    public AsyncRequest surfaceFuture;
    public PreviewSurfaceRequest surfaceRequest;
    public SurfaceTexture surfaceTexture;
    public TextureView textureView;

    public TextureViewImpl(FrameLayout frameLayout, PreviewTransform transform) {
        super(frameLayout, transform);
    }

    @Override // unnamed.PreviewImpl
    public final View getPreviewView() {
        return this.textureView;
    }

    @Override // unnamed.PreviewImpl
    public final Bitmap getPreviewBitmap() {
        TextureView textureView = this.textureView;
        // Returns null when no view exists yet or its texture is not available, so callers must
        // handle a missing bitmap.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override // unnamed.PreviewImpl
    public final void restoreSurfaceTexture() {
        SurfaceTexture surfaceTexture;
        // Swaps only when a detach was marked, a texture is pending and it differs from the
        // current one; otherwise both fields stay, so a later call can still restore.
        if (this.detachPending && (surfaceTexture = this.pendingSurfaceTexture) != null && surfaceTexture != this.textureView.getSurfaceTexture()) {
            this.textureView.setSurfaceTexture(this.pendingSurfaceTexture);
            this.pendingSurfaceTexture = null;
            this.detachPending = false;
        }
    }

    @Override // unnamed.PreviewImpl
    public final void markDetached() {
        this.detachPending = true;
    }

    @Override // unnamed.PreviewImpl
    public final void openPreview(PreviewSurfaceRequest request, SurfaceListener listener) {
        Size size = request.resolution;
        this.resolution = size;
        this.callback = listener;
        // Fails with a NullPointerException on a request without a resolution, before the parent's
        // views are touched.
        size.getClass();
        FrameLayout frameLayout = this.parent;
        TextureView textureView = new TextureView(frameLayout.getContext());
        this.textureView = textureView;
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        this.textureView.setSurfaceTextureListener(new SurfaceTextureCallback(this, 1));
        // Clears the parent so the new TextureView is its only child.
        frameLayout.removeAllViews();
        frameLayout.addView(this.textureView);
        PreviewSurfaceRequest previousRequest = this.surfaceRequest;
        // The earlier request is abandoned before being replaced, so at most one request is held.
        if (previousRequest != null) {
            previousRequest.abandon();
        }
        this.surfaceRequest = request;
        Executor mainExecutor = ContextUtil.getMainExecutor(this.textureView.getContext());
        request.completionFuture.addListener(new CallbackTask(6, this, request), mainExecutor);
        provideSurfaceIfReady();
    }

    public final void provideSurfaceIfReady() {
        if (this.resolution == null || this.surfaceTexture == null || this.surfaceRequest == null) {
            return;
        }
        // Buffers are sized to the request, for example 1920x1080 for a 1920x1080 resolution,
        // before the Surface wraps the texture.
        this.surfaceTexture.setDefaultBufferSize(this.resolution.getWidth(), this.resolution.getHeight());
        Surface surface = new Surface(this.surfaceTexture);
        PreviewSurfaceRequest request = this.surfaceRequest;
        AsyncRequest future = QuirkAndZipUtils.executeWithResult(new ResolverTask(7, this, surface));
        this.surfaceFuture = future;
        SurfaceReleaseTask releaseTask = new SurfaceReleaseTask(this, surface, future, request, 4);
        Executor mainExecutor = ContextUtil.getMainExecutor(this.textureView.getContext());
        future.delegate.addListener(releaseTask, mainExecutor);
        // The flag is raised only after the release listener is attached to the future.
        this.surfaceProvided = true;
        onSurfaceProvided();
    }

    @Override // unnamed.PreviewImpl
    public final PendingResult createSurfaceFuture() {
        CompleterHolder holder = new CompleterHolder();
        holder.future = new SettableFuture();
        AsyncRequest asyncRequest = new AsyncRequest(holder);
        holder.completer = asyncRequest;
        holder.tag = TextUtil.class;
        // If completerRef is null the set throws, the catch fails the future, and the tag keeps
        // its first value.
        try {
            this.completerRef.set(holder);
            holder.tag = "textureViewImpl_waitForNextFrame";
            return asyncRequest;
        } catch (Exception e) {
            asyncRequest.setException(e);
            return asyncRequest;
        }
    }

    @Override // unnamed.PreviewImpl
    public final void setExecutor(Executor executor) {
        this.executor = executor;
    }
}
