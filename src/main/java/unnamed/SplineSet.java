package unnamed;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * One animated attribute: points at positions 0..100, fitted by a curve and applied to a view.
 */
public abstract class SplineSet {
    public CurveFit curveFit;

    public abstract void setPoint(int position, float value);

    public abstract void setProperty(float t, View view);

    public abstract void setup(int curveType);
}
