package unnamed;

public final class ArrayBuilderUtils {
    private ArrayBuilderUtils() {
    }

    /**
     * Makes room for one more element.
     */
    public static void ensureSpace(AbstractBuffer builder) {
        AbstractBuffer.ensureRoom(builder);
    }
}
