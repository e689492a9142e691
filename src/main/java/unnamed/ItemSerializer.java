/*
 * Serializes an item as a kotlin.String primitive. Decoding reads a string, and encoding writes
 * the value's text.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

// The serializer of a list item written as its text.
public final class ItemSerializer implements DataBinder {
    public static final ItemSerializer INSTANCE = new ItemSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public Object create(NetUtils decoder) {
        return decoder.getString();
    }

    @Override
    public ElementType getTarget() {
        return descriptor;
    }

    @Override
    public void bind(Payload encoder, Object value) {
        // String.valueOf turns null into "null" and any other object into its toString text.
        encoder.writeString(String.valueOf(value));
    }
}
