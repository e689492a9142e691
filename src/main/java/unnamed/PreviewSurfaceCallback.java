/*
 * Feeds SurfaceHolder size changes into a CameraPreview. Each change stores the new size in the
 * preview and then calls its h(), and destroying the surface clears the stored size.
 */
package unnamed;

import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.CameraPreview;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final CameraPreview preview;

    public PreviewSurfaceCallback(CameraPreview cameraPreview) {
        this.preview = cameraPreview;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // A null holder leaves the stored size unchanged.
        if(surfaceHolder == null) {
            int i4 = CameraPreview.A;
            return;
        }
        // Under the SurfaceHolder.Callback contract, i2 is the width and i3 the height; the format
        // i is not used.
        PreviewSize previewSize = new PreviewSize(i2, i3);

        CameraPreview cameraPreview = this.preview;
        cameraPreview.p = previewSize;
        cameraPreview.h();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.preview.p = null;
    }
}
