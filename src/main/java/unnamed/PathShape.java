/*
 * Produces an Android Path for a given size and style, and each implementation defines its own
 * shape.
 */
package unnamed;

import android.graphics.Path;

public interface PathShape {
    Path buildPath(float size, ShapeStyle style);
}
