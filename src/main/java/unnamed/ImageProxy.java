package unnamed;

import android.media.Image;

/**
 * AutoCloseable allows try-with-resources; close may throw Exception.
 */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    RequestDispatcher[] getPlanes();

    int getFormat();

    int getHeight();

    int getWidth();

    RetryPolicy getImageInfo();
}
