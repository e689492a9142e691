/*
 * Serializes byte arrays one element at a time. For reading, wrap turns an existing array into a
 * ByteList builder and readElement appends each decoded byte to it. For writing, writeTo emits
 * elements in index order, each preceded by startElement.
 */
package unnamed;

public final class ByteArraySerializer extends ArraySerializerBase {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    public ByteArraySerializer(DataBinder elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSerializedSize(Object value) {
        byte[] bytes = (byte[]) value;

        // Size is the element count, one per byte.
        return bytes.length;
    }

    @Override
    public final void readElement(NetUtils bundleKeys, int i, Object value) {
        ByteList builder = (ByteList) value;

        byte element = bundleKeys.getByte();

        // Runs before the write below, which indexes data directly at the old size and then bumps
        // size by one.
        AbstractBuffer.ensureCapacityForAppend(builder);

        byte[] buffer = builder.data;
        int position = builder.size;
        builder.size = position + 1;
        buffer[position] = element;
    }

    @Override
    public final Object wrap(Object value) {
        byte[] bytes = (byte[]) value;

        ByteList builder = new ByteList();
        // The given array becomes the builder's storage as is, with every element counted as live.
        builder.data = bytes;
        builder.size = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyValue() {
        return new byte[0];
    }

    @Override
    public final void writeTo(Payload payload, Object obj, int i) {
        byte[] content = (byte[]) obj;

        for (int j = 0; j < i; j++) {
            payload.startElement(this.descriptor, j);
            payload.writeByte(content[j]);
        }
    }
}
