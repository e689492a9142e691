/*
 * A closeable camera image frame: its media Image, plane proxies, format, dimensions and info.
 */
package unnamed;

import android.media.Image;

import androidx.camera.core.ImageProxy.PlaneProxy;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    PlaneProxy[] getPlanes();

    int getFormat();

    int getHeight();

    int getWidth();

    RetryPolicy getImageInfo();
}
