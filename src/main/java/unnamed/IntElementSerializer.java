/*
 * Serializes Int values as primitives. Decoding reads an int, encoding writes one, and the
 * descriptor is the kotlin.Int primitive.
 */
package unnamed;

public final class IntElementSerializer implements ValueSerializer {
    public static final IntElementSerializer INSTANCE = new IntElementSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

    @Override
    public Object create(NetUtils decoder) {
        return decoder.getInt();
    }

    @Override
    public ElementType getTarget() {
        return descriptor;
    }

    @Override
    public void bind(Payload encoder, Object value) {
        // Unboxes the value, so a non-Integer throws ClassCastException and null throws
        // NullPointerException.
        encoder.encodeInt((Integer) value);
    }
}
