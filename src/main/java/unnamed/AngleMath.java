package unnamed;

public final class AngleMath {
    public static final float PERIOD = (float) (Math.PI * 2);

    private AngleMath() {
    }

    /** The angle of (x, y) from the positive x axis, in [0, PERIOD). */
    public static float angleOf(float x, float y) {
        return wrap((float) Math.atan2(y, x), PERIOD);
    }

    /** value modulo period, never negative. */
    public static float wrap(float value, float period) {
        return ((value % period) + period) % period;
    }
}
