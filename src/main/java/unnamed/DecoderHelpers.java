package unnamed;

public final class DecoderHelpers {
    private DecoderHelpers() {
    }

    /**
     * Reads the current element of the descriptor with the serializer.
     */
    public static Object readElement(NetUtils decoder, ElementType descriptor, DataBinder serializer) {
        return decoder.accept(serializer);
    }
}
