/*
 * Scores a point along a path by how far its direction, seen from a fixed origin, differs from a
 * target bearing. The tolerance is taken off that difference.
 */
package unnamed;

public final class ProjectedBearing {
    public final float bearing;
    public final Vec2 origin;
    public final PathProjection projection;
    public final float tolerance;

    public ProjectedBearing(PathProjection projection, Vec2 origin, float bearing, float tolerance) {
        this.projection = projection;
        this.origin = origin;
        this.bearing = bearing;
        this.tolerance = tolerance;
    }

    public final float distanceTo(float progress) {
        PathProjection projection = this.projection;
        projection.getClass();
        Vec2 origin = this.origin;
        origin.getClass();
        // The position comes back packed in a long. Its x and y are taken relative to the origin
        // and turned into an angle, and the bearing is subtracted. The result is wrapped by
        // AngleMath.PERIOD, the tolerance is subtracted, and the absolute value is returned.
        long position = projection.positionAt(progress);
        return Math.abs(AngleMath.wrap(AngleMath.angleOf(VectorMath.getVectorX(position) - origin.x, VectorMath.getVectorY(position) - origin.y) - this.bearing, AngleMath.PERIOD) - this.tolerance);
    }
}
