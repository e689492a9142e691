/*
 * Serializer for kotlin.Boolean: it reads a boolean from the decoder, writes one to the encoder,
 * and describes itself with a primitive BOOLEAN descriptor.
 */
package unnamed;

public final class BooleanElementSerializer implements DataBinder {
    public static final BooleanElementSerializer INSTANCE = new BooleanElementSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    @Override
    public Object create(NetUtils decoder) {
        return decoder.getBoolean();
    }

    @Override
    public ElementType getTarget() {
        return descriptor;
    }

    @Override
    public void bind(Payload encoder, Object value) {
        // The value must be a Boolean; unboxing a null throws.
        encoder.writeBoolean((Boolean) value);
    }
}
