/*
 * Converts UnsignedShort values to and from a short, writing through Payload and reading through
 * NetUtils. Its descriptor declares the serial name "kotlin.UShort" with SHORT kind.
 */
package unnamed;

public final class UShortSerializer implements DataBinder {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    public static final SerialDescriptor descriptor = PrimitiveDescriptors.create("kotlin.UShort", PrimitiveKinds.SHORT);

    @Override
    public final void bind(Payload payload, Object unsignedShort) {
        // The cast throws ClassCastException for any object that is not an UnsignedShort.
        short value = ((UnsignedShort) unsignedShort).value;
        payload.writeShort(value);
    }

    @Override
    public final Object create(NetUtils decoder) {
        short value = decoder.getShort();
        return new UnsignedShort(value);
    }

    @Override
    public final ElementType getTarget() {
        return descriptor;
    }

}
