package unnamed;

public final class LookupTable {
    /**
     * For each byte value, its two lower-case hex digits packed as (high digit << 8) | low digit.
     */
    public static final int[] values = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            values[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    private LookupTable() {
    }
}
