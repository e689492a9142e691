/*
 * Builds an android.graphics.Path for one pixel of the given size, with the neighbors argument
 * available to shape it.
 */
package unnamed;

import android.graphics.Path;

public interface PixelShape {
    Path createPath(float size, Neighbors neighbors);
}
