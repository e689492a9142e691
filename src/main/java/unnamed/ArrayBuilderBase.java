package unnamed;

public final class ArrayBuilderBase {
    private ArrayBuilderBase() {
    }

    /**
     * Makes room for one more element.
     */
    public static void ensureNextSlot(AbstractBuffer builder) {
        AbstractBuffer.ensureRoom(builder);
    }
}
