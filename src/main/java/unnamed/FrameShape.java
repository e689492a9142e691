/*
 * Builds an android.graphics.Path of the given size from PixelInfo neighbors.
 */
package unnamed;

import android.graphics.Path;

public interface FrameShape {
    Path createPath(float size, PixelInfo neighbors);
}
