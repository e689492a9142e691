/*
 * Mutable holder for one barcode scanner PreviewCallback.
 */
package unnamed;

import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraPreviewCallback {
    public PreviewCallback callback;
}
