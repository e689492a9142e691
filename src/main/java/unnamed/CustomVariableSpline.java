/*
 * Interpolates one custom attribute of a view across keyframes. setup converts the keyed entries
 * in customValues into a CurveFit, and setProperty evaluates that fit at a position and writes the
 * result to the view. setup must run before setProperty, because it creates both curveFit and the
 * splineValues buffer. Single points cannot be added through setPoint, which always throws.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class CustomVariableSpline extends SplineSet {
    public SparseArray<ConstraintAttribute> customValues;
    public float[] splineValues;

    @Override
    public void setPoint(int v, float value) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public void setProperty(float x, View view) {
        // splineValues is reused as the output buffer, so each call overwrites the previous
        // result.
        curveFit.getPos(x, this.splineValues);
        ConstraintAttribute custom = customValues.valueAt(0);
        CustomSupport.setInterpolatedValue(custom, view, splineValues);
    }

    @Override
    public void setup(int observeId) {
        final int count = this.customValues.size();
        // The per-key value count comes from the first entry and is used for every row, so
        // customValues needs at least one entry.
        final int valuesCount = this.customValues.valueAt(0).numberOfInterpolatedValues();
        double[] x = new double[count];
        this.splineValues = new float[valuesCount];
        double[][] y = new double[count][valuesCount];
        for (int i = 0; i < count; i++) {
            final int key = this.customValues.keyAt(i);
            final ConstraintAttribute tuple = this.customValues.valueAt(i);
            // keys are percentages of the animation
            x[i] = key * 0.01;
            // splineValues serves as scratch space here, and each key's values are copied into
            // their own row of y.
            tuple.getValuesToInterpolate(this.splineValues);
            for (int j = 0; j < this.splineValues.length; ++j) {
                y[i][j] = this.splineValues[j];
            }
        }
        // observeId selects the curve type passed to CurveFit.get.
        curveFit = CurveFit.get(observeId, x, y);
    }
}
