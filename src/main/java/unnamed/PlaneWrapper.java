/*
 * Adapts an android.media.Image.Plane to CameraX's ImageProxy.PlaneProxy so a camera2 image plane
 * can be read through the CameraX interface. Row stride, pixel stride and buffer are each
 * forwarded to the wrapped plane.
 */
package unnamed;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public final class PlaneWrapper implements ImageProxy.PlaneProxy {
    public final Image.Plane plane;

    public PlaneWrapper(Image.Plane plane) {
        this.plane = plane;
    }

    @Override
    public final int getRowStride() {
        return plane.getRowStride();
    }

    @Override
    public final int getPixelStride() {
        return plane.getPixelStride();
    }

    @Override
    public final ByteBuffer getBuffer() {
        // Returns whatever buffer the plane returns; nothing is duplicated or repositioned here.
        return plane.getBuffer();
    }
}
