package unnamed;

public final class StateKinds {
    private StateKinds() {
    }

    /**
     * The ordinal of a camera state unboxed to an int by R8 (value 1 is ordinal 0).
     */
    public static int ordinal(int state) {
        return StringUtils3.ordinalOf(state);
    }
}
