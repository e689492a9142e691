package unnamed;

import android.util.Range;

public final class UnsetValues {
    /**
     * A frame rate range of 0 to 0 means none was asked for.
     */
    public static final Range<Integer> UNSET = new Range<>(0, 0);

    private UnsetValues() {
    }
}
