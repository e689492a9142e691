/*
 * Converts Float values: create reads one from the decoder, bind writes one to the encoder, and
 * getTarget reports the primitive descriptor "kotlin.Float".
 */
package unnamed;

public final class FloatAdapter implements DataBinder {
    public static final FloatAdapter instance = new FloatAdapter();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public Object create(NetUtils decoder) {
        return decoder.getFloat();
    }

    @Override
    public ElementType getTarget() {
        return descriptor;
    }

    @Override
    public void bind(Payload encoder, Object value) {
        encoder.writeFloat((Float) value);
    }
}
