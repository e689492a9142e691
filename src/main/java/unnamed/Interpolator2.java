package unnamed;

/**
 * Base of values built with a kind code; curves (kind 2) interpolate values over their knots, and
 * their methods throw on other kinds.
 */
public abstract class Interpolator2 {
    public final int kind;

    public Interpolator2(int kind) {
        this.kind = kind;
    }

    /**
     * The curve through the knots at times. A single knot gives a constant curve; the monotone
     * spline serves every mode.
     */
    public static Interpolator2 create(int mode, double[] times, double[][] values) {
        if (times.length == 1) {
            return new MonotoneCubicSpline(new double[]{times[0], times[0] + 1.0d}, new double[][]{values[0], values[0]});
        }
        return new MonotoneCubicSpline(times, values);
    }

    public final void evaluate(float t, float[] out) {
        interpolateFloatsInto(t, out);
    }

    public double interpolate(double x) {
        throw new UnsupportedOperationException("not a curve: " + kind);
    }

    public void interpolateInto(double x, double[] out) {
        throw new UnsupportedOperationException("not a curve: " + kind);
    }

    public void interpolateFloatsInto(double x, float[] out) {
        throw new UnsupportedOperationException("not a curve: " + kind);
    }

    public double derivative(double x) {
        throw new UnsupportedOperationException("not a curve: " + kind);
    }

    public void derivativeInto(double x, double[] out) {
        throw new UnsupportedOperationException("not a curve: " + kind);
    }

    public double[] getKnots() {
        throw new UnsupportedOperationException("not a curve: " + kind);
    }
}
