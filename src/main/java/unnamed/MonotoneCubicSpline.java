package unnamed;

/**
 * Cubic Hermite spline through the given knots, with tangents limited in the manner of the
 * Fritsch-Carlson algorithm.
 * <p>
 * Interpolated values outside of the range of the input data are calculated by linearly extrapolating
 * the tangents.
 */
public final class MonotoneCubicSpline extends Interpolator2 {
    /**
     * Shared buffer for the end derivative used in extrapolation. One instance must not serve
     * concurrent interpolateInto or interpolateFloatsInto calls.
     */
    public final double[] scratch;
    public final double[] xs;
    public final double[][] ys;
    public final double[][] tangents;

    /**
     * Computes the spline for the given data points. Values outside of the provided data points
     * are extrapolated.
     *
     * @param time knot vector in time
     * @param knots knot vectors in space
     */
    public MonotoneCubicSpline(double[] time, double[][] knots) {
        super(2);
        // Needs at least two knots with strictly increasing times; equal times give dt 0 and
        // infinite slopes. Every row of knots must have the same length.
        final int knotCount = time.length;
        final int numValues = knots[0].length;
        scratch = new double[numValues];

        double[][] slopes = new double[knotCount - 1][numValues];
        double[][] tangents = new double[knotCount][numValues];
        for (int i = 0; i < numValues; i++) {
            // Compute slopes for each interval.
            for (int knot = 0; knot < knotCount - 1; knot++) {
                double dt = time[knot + 1] - time[knot];
                slopes[knot][i] = (knots[knot + 1][i] - knots[knot][i]) / dt;

                // End tangents take the one-sided slope. Interior tangents take the mean of the
                // two neighbouring slopes.
                if (knot == 0) {
                    tangents[knot][i] = slopes[knot][i];
                } else {
                    tangents[knot][i] = (slopes[knot - 1][i] + slopes[knot][i]) * 0.5f;
                }
            }
            tangents[knotCount - 1][i] = slopes[knotCount - 2][i];
        }

        // Correct tangents according to Fritsch-Carlson algorithm.
        for (int knot = 0; knot < knotCount - 1; knot++) {
            for (int valueIndex = 0; valueIndex < numValues; valueIndex++) {
                double slope = slopes[knot][valueIndex];

                // A flat interval forces both of its end tangents to 0, so the curve cannot
                // overshoot between equal values.
                if (slope == 0) {
                    // The function is flat, logically the tangent should be zero as well.
                    tangents[knot][valueIndex] = 0;
                    tangents[knot + 1][valueIndex] = 0;
                } else {
                    // What is the scaling factor to apply to the tangents to make them satisfy
                    // the monotone condition?
                    double alpha = tangents[knot][valueIndex] / slope;
                    double beta = tangents[knot + 1][valueIndex] / slope;
                    double scale = Math.hypot(alpha, beta);
                    // Example: alpha 9 and beta 12 give a hypot of 15. Both are then scaled by
                    // 3/15, giving tangents of 1.8 and 2.4 times the slope. Intervals are
                    // processed in order, so a shared tangent can be changed twice.
                    if (scale > 3) {
                        // Scale the tangents down.
                        tangents[knot][valueIndex] = alpha * (3 / scale) * slopes[knot][valueIndex];
                        tangents[knot + 1][valueIndex] = (3 / scale) * beta * slopes[knot][valueIndex];
                    }
                }
            }
        }
        this.xs = time;
        this.ys = knots;
        this.tangents = tangents;
    }

    /**
     * Derivative with respect to s of the Hermite cubic; divide by dt to get dY/dX. At s=0 this
     * gives dt*x3.
     */
    public static double hermiteDerivative(
            double dt, double s, double x1, double x2, double x3, double x4) {
        double ss = s * s;
        double s6 = s * 6;
        double dt3 = 3 * dt;
        double a = dt * x3 + (dt3 * x3 * ss + (dt3 * x4 * ss + (6 * ss * x1 + (s6 * x2 + -6 * ss * x2) - s6 * x1))
                - 2 * dt * x4 * s - 4 * dt * x3 * s);
        return a;
    }

    /**
     * Cubic Hermite on the normalised s in [0,1], with tangents scaled by dt. It returns x1 at s=0
     * and x2 at s=1.
     */
    public static double hermiteValue(
            double dt, double s, double x1, double x2, double x3, double x4) {
        double ss = s * s;
        double sss = ss * s;
        double ss3 = 3 * ss;
        double dtx4 = dt * x4;
        double dtx3 = dt * x3;
        return dtx3 * s + (sss * dtx3 + (dtx4 * sss + (sss * 2 * x1 + (ss3 * x2 + -2 * sss * x2) - ss3 * x1 + x1))
                - dtx4 * ss - dt * 2 * x3 * ss);
    }

    @Override
    public double interpolate(double x) {
        int lastKnotIndex = xs.length - 1;
        int minIndex = 0;
        int maxIndex = lastKnotIndex;
        if (x <= xs[minIndex]) {
            // Outside the knots the curve continues as a straight line, because derivative()
            // clamps x to the end knot.
            return ys[minIndex][0] + (x - xs[minIndex]) * derivative(xs[minIndex]);
        } else if (x >= xs[maxIndex]) {
            return ys[maxIndex][0] + (x - xs[maxIndex]) * derivative(xs[maxIndex]);
        }

        for (int i = 0; i < lastKnotIndex; i++) {
            if (x == xs[i]) {
                return ys[i][0];
            } else if (x < xs[i + 1]) {
                double dt = xs[i + 1] - xs[i];
                double s = (x - xs[i]) / dt; // s is the normalised x
                return hermiteValue(
                        dt, s, ys[i][0], ys[i + 1][0], tangents[i][0], tangents[i + 1][0]);
            }
        }

        // Reached only when x is NaN, since every comparison above then fails.
        return 0;
    }

    /**
     * Interpolates the value of Y = f(X) for the given X.
     *
     * @param x the X value
     * @param out output array for interpolated Y values
     */
    @Override
    public void interpolateInto(double x, double[] out) {
        int lastKnotIndex = xs.length - 1;
        int minIndex = 0;
        int maxIndex = lastKnotIndex;
        int numValues = ys[0].length;
        if (x <= xs[minIndex]) {
            derivativeInto(xs[minIndex], scratch);
            for (int i = 0; i < numValues; i++) {
                out[i] = ys[minIndex][i] + (x - xs[minIndex]) * scratch[i];
            }
            return;
        } else if (x >= xs[maxIndex]) {
            derivativeInto(xs[maxIndex], scratch);
            for (int i = 0; i < numValues; i++) {
                out[i] = ys[maxIndex][i] + (x - xs[maxIndex]) * scratch[i];
            }
            return;
        }

        for (int ki = 0; ki < lastKnotIndex; ki++) {
            // Continues into the branch below, where hermiteValue at s=0 gives the same knot
            // values.
            if (x == xs[ki]) {
                for (int i = 0; i < numValues; i++) {
                    out[i] = ys[ki][i];
                }
            }
            if (x < xs[ki + 1]) {
                double dt = xs[ki + 1] - xs[ki];
                double s = (x - xs[ki]) / dt; // s is the normalised x
                for (int i = 0; i < numValues; i++) {
                    out[i] =
                            hermiteValue(
                                    dt, s, ys[ki][i], ys[ki + 1][i], tangents[ki][i], tangents[ki + 1][i]);
                }
                return;
            }
        }
    }

    @Override
    public void interpolateFloatsInto(double x, float[] out) {
        int lastKnotIndex = xs.length - 1;
        int minIndex = 0;
        int maxIndex = lastKnotIndex;
        int numValues = ys[0].length;
        if (x <= xs[minIndex]) {
            derivativeInto(xs[minIndex], scratch);
            for (int i = 0; i < numValues; i++) {
                out[i] = (float) (ys[minIndex][i] + (x - xs[minIndex]) * scratch[i]);
            }
            return;
        } else if (x >= xs[maxIndex]) {
            derivativeInto(xs[maxIndex], scratch);
            for (int i = 0; i < numValues; i++) {
                out[i] = (float) (ys[maxIndex][i] + (x - xs[maxIndex]) * scratch[i]);
            }
            return;
        }

        for (int ki = 0; ki < lastKnotIndex; ki++) {
            if (x == xs[ki]) {
                for (int i = 0; i < numValues; i++) {
                    out[i] = (float) ys[ki][i];
                }
            }
            if (x < xs[ki + 1]) {
                double dt = xs[ki + 1] - xs[ki];
                double s = (x - xs[ki]) / dt; // s is the normalised x
                for (int i = 0; i < numValues; i++) {
                    out[i] =
                            (float)
                                    hermiteValue(
                                            dt, s, ys[ki][i], ys[ki + 1][i], tangents[ki][i], tangents[ki + 1][i]);
                }
                return;
            }
        }
    }

    @Override
    public double derivative(double x) {
        int numKnots = xs.length;
        int minIndex = 0;
        int maxIndex = numKnots - 1;
        // Clamping makes the slope outside the range equal to the end slope.
        x = (x < xs[minIndex]) ? xs[minIndex] : (x >= xs[maxIndex]) ? xs[maxIndex] : x;
        for (int i = 0; i < numKnots - 1; i++) {
            if (x <= xs[i + 1]) {
                double dt = xs[i + 1] - xs[i];
                double s = (x - xs[i]) / dt; // s is the normalised x
                return hermiteDerivative(
                        dt, s, ys[i][0], ys[i + 1][0], tangents[i][0], tangents[i + 1][0])
                        / dt;
            }
        }
        return 0;
    }

    /**
     * Interpolates the derivative of Y = f(X) for the given X.
     *
     * @param x      the X value
     * @param out    output array for interpolated Y values
     */
    @Override
    public void derivativeInto(double x, double[] out) {
        int numKnots = xs.length;
        int minIndex = 0;
        int maxIndex = numKnots - 1;
        int numValues = ys[0].length;
        x = (x <= xs[minIndex]) ? xs[minIndex] : (x >= xs[maxIndex]) ? xs[maxIndex] : x;
        for (int ki = 0; ki < numKnots - 1; ki++) {
            if (x <= xs[ki + 1]) {
                double dt = xs[ki + 1] - xs[ki];
                double s = (x - xs[ki]) / dt; // s is the normalised x
                for (int i = 0; i < numValues; i++) {
                    out[i] =
                            hermiteDerivative(
                                    dt, s, ys[ki][i], ys[ki + 1][i], tangents[ki][i], tangents[ki + 1][i])
                                    / dt;
                }
                return;
            }
        }
    }

    @Override
    public double[] getKnots() {
        return xs;
    }
}
