package unnamed;

import android.graphics.Matrix;

/**
 * A matrix that maps points, with a scratch buffer for one point.
 */
public class PointTransform {
    public Object matrix = new Matrix();
    public Object points = new float[2];
}
