/*
 * createPath returns a square of side size at the origin and ignores neighbors.
 */
package unnamed;

import android.graphics.Path;

public class DurationCompanion {
    public Path createPath(float size, PixelInfo neighbors) {
        Path path = new Path();
        path.addRect(0f, 0f, size, size, Path.Direction.CW);
        return path;
    }
}
