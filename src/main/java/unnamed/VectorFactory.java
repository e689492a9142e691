package unnamed;

public final class VectorFactory {
    private VectorFactory() {
    }

    /**
     * Packs x into the high and y into the low 32 bits of a long.
     */
    public static long create(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
