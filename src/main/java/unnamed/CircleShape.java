/*
 * Supplies one shared instance whose buildPath returns a new clockwise circle path centered at
 * half the size; for example, size 40 centers it at (20, 20).
 */
package unnamed;

import android.graphics.Path;

public final class CircleShape implements PathShape, Shape {
    public static final CircleShape INSTANCE;
    static {
        INSTANCE = new CircleShape();
    }


    @Override
    public Path buildPath(float size, ShapeStyle style) {
        Path path = new Path();
        float radius = size/2.0f;
        path.addCircle(radius, radius, radius * MathUtils.clamp(1.0f, 0.0f, 1.0f), Path.Direction.CW);
        return path;
    }
}
