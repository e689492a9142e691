/*
 * Encodes and decodes int-array values one element at a time. Decoding builds into an
 * IntArrayBuilder with a buffer and a position, and encoding writes the first given number of
 * elements in index order.
 */
package unnamed;

public final class IntArraySerializer extends ArraySerializerBase {

    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntElementSerializer.INSTANCE);

    @Override
    public final Object newEmptyValue() {
        return new IntArrayValue(new int[0]);
    }

    @Override
    public final int getSize(Object value) {
        IntArrayValue collection = (IntArrayValue) value;
        return collection.array.length;
    }

    @Override
    public final Object toBuilder(Object value) {
        int[] toBuilder = ((IntArrayValue) value).array;
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = toBuilder;
        // Setting position to the old length makes decoded ints append after the existing ones.
        builder.position = toBuilder.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readInto(NetUtils decoder, int i, Object builderObject) {
        IntArrayBuilder builder = (IntArrayBuilder) builderObject;
        builder.getClass();
        TypeDescriptor descriptor = this.descriptor;
        descriptor.getClass();
        descriptor.getElementDescriptor(i);
        int k = decoder.getInt();
        // Makes room before the write, so buffer[position++] stays in bounds.
        ArrayBuilderUtils.ensureSpace(builder);
        builder.buffer[builder.position++] = k;
    }

    @Override
    public final void writeValues(Payload encoder, Object value, int i) {
        int[] content = ((IntArrayValue) value).array;
        encoder.getClass();
        // Writes only the first i elements; an i above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeElement(this.descriptor, i2);
            int content2 = content[i2];
            encoder.encodeInt(content2);
        }
    }

    public IntArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
