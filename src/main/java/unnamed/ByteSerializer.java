/*
 * Reads and writes a single byte through a decoder and encoder, sharing one instance and one
 * primitive descriptor, named kotlin.Byte, that getTarget returns.
 */
package unnamed;

public final class ByteSerializer implements DataBinder {

    public static final ByteSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;


    @Override
    public final Object create(NetUtils decoder) {
        return decoder.getByte();
    }


    @Override
    public final ElementType getTarget() {
        return descriptor;
    }

    static {
        ByteSerializer serializer = new ByteSerializer();
        INSTANCE = serializer;
        descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);
        
    }

    @Override
    public final void bind(Payload encoder, Object value) {
        // Accepts any Number and narrows it with byteValue, so 300 is written as 44.
        encoder.writeByte(((Number) value).byteValue());
    }
}
