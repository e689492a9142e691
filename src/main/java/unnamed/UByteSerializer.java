/*
 * Writes and reads an unsigned byte value as a single raw byte. It describes itself with an inline
 * descriptor named kotlin.UByte that is built on the byte serializer.
 */
package unnamed;

public final class UByteSerializer implements DataBinder {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor = InlineDescriptors.create("kotlin.UByte", ByteSerializer.INSTANCE);

    @Override // unnamed.DataBinder
    public final void bind(Payload encoder, Object value) {
        // The stored byte is written unchanged and read back unchanged, so all eight bits come
        // through the round trip.
        byte b2 = ((UByteValue) value).data;
        descriptor.getClass();
        encoder.writeByte(b2);
    }

    @Override // unnamed.DataBinder
    public final Object create(NetUtils decoder) {
        descriptor.getClass();
        byte b2 = decoder.getByte();
        return new UByteValue(b2);
    }

    @Override // unnamed.DataBinder
    public final ElementType getTarget() {
        return descriptor;
    }
}
