/*
 * Builds a circle-shaped android Path of a given size from a PathSpec.
 */
package unnamed;

import android.graphics.Path;

public interface ShapePathProvider {
    Path createCirclePath(float size, PathSpec spec);
}
