/*
 * Serializes Double values: create reads one through the decoder's getDouble, bind writes one
 * through encodeDouble, and getTarget reports the kotlin.Double primitive descriptor.
 */
package unnamed;

public final class DoubleCodec implements DataBinder {
    public static final DoubleCodec INSTANCE = new DoubleCodec();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);

    @Override
    public Object create(NetUtils decoder) {
        return decoder.getDouble();
    }

    @Override
    public ElementType getTarget() {
        return descriptor;
    }

    @Override
    public void bind(Payload encoder, Object value) {
        encoder.encodeDouble((Double) value);
    }
}
