/*
 * Relays camera events in one of two modes chosen by kind. Kind 0 treats the view as a
 * CameraPreview and forwards each callback to every CameraEventListener in its list j, in list
 * order. Any other kind treats the view as a ViewfinderView. In that mode, preview ready copies
 * the framing rect and preview size from the attached CameraPreview and redraws, and all other
 * events are ignored. The view must match the kind, or the casts in the callbacks throw
 * ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;

public final class PreviewDispatcher implements CameraEventListener {
    // 0 forwards events to the preview's listeners; any other kind refreshes a viewfinder
    public final int kind;
    /**
     * Cast on each callback to CameraPreview or ViewfinderView, according to kind.
     */
    public final View view;

    public PreviewDispatcher(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void notifyPreviewReady() {
        int i = this.kind;
        final View view = this.view;
        switch (i) {
            case 0: {
                ArrayList listeners = ((CameraPreview) view).j;
                // The size is read once, so listeners added during dispatch are not called in this
                // pass.
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((CameraEventListener) listener).notifyPreviewReady();
                }
                return;
            }
            default: {
                ViewfinderView viewfinderView = (ViewfinderView) view;
                CameraPreview cameraPreview = viewfinderView.i;
                // Without an attached preview there is nothing to copy, and the view is only
                // redrawn.
                if (cameraPreview != null) {
                    Rect framingRect = cameraPreview.getFramingRect();
                    PreviewSize previewSize = viewfinderView.i.getPreviewSize();
                    // Both values are replaced together, and only when both exist. Otherwise the
                    // previous j and k are kept.
                    if (framingRect != null && previewSize != null) {
                        viewfinderView.j = framingRect;
                        viewfinderView.k = previewSize;
                    }
                }
                // Schedules a redraw even when nothing was copied.
                viewfinderView.invalidate();
                return;
            }
        }
    }

    @Override
    public final void notifyPreviewFailed(Exception exc) {
        switch (this.kind) {
            case 0: {
                // Same relay as notifyPreviewReady, handing the exception to each listener.
                ArrayList listeners = ((CameraPreview) this.view).j;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((CameraEventListener) listener).notifyPreviewFailed(exc);
                }
                return;
            }
            // The viewfinder mode ignores failures, and likewise ignores camera open, close and
            // stop events.
            default:
                return;
        }
    }

    @Override
    public final void notifyCameraOpened() {
        switch (this.kind) {
            case 0: {
                // Relays camera opening to each listener, with the size read once as in
                // notifyPreviewReady.
                ArrayList listeners = ((CameraPreview) this.view).j;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((CameraEventListener) listener).notifyCameraOpened();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void notifyCameraClosed() {
        switch (this.kind) {
            case 0: {
                // Relays camera closing to each listener in list order.
                ArrayList listeners = ((CameraPreview) this.view).j;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((CameraEventListener) listener).notifyCameraClosed();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void notifyPreviewStopped() {
        switch (this.kind) {
            case 0: {
                // Relays preview stopping to each listener in list order.
                ArrayList listeners = ((CameraPreview) this.view).j;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((CameraEventListener) listener).notifyPreviewStopped();
                }
                return;
            }
            default:
                return;
        }
    }
}
