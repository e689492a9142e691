/*
 * Pairs an optional Size with a state flag: 0 when built empty with a null size, 1 when built from
 * a given size. EMPTY is a shared empty instance.
 */
package unnamed;

import android.util.Size;

public final class SizeHolder {
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_UNINITIALIZED = 0;
    public Size size;
    public int state;

    public static final SizeHolder EMPTY = new SizeHolder();

    public SizeHolder() {
        this.size = null;
        this.state = STATE_UNINITIALIZED;
    }

    public SizeHolder(Size size) {
        this.size = size;
        this.state = STATE_INITIALIZED;
    }
}
