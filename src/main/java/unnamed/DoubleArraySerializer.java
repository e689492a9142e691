/*
 * Codec for double[] built on PrimitiveArrayCodec, with DoubleCodec as the element serializer.
 * Encoding writes each element's index through the descriptor and then the double itself. Decoding
 * turns an array into a growable DoubleArrayList builder and appends each decoded double to it.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveArrayCodec {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleCodec.INSTANCE);

    @Override
    public final int sizeOf(Object collection) {
        double[] object = (double[]) collection;
        object.getClass();
        return object.length;
    }

    @Override
    public final void readElement(NetUtils configuration, int cursor, Object decoder) {
        DoubleArrayList buffer = (DoubleArrayList) decoder;
        buffer.getClass();
        descriptor.getClass();
        double doubleValue = configuration.decodeDouble();
        AbstractBuffer.growIfNeeded(buffer);
        // growIfNeeded must run first so that elements has room at index size before the append.
        buffer.elements[buffer.size] = doubleValue;
        buffer.size++;
    }

    @Override
    public final Object toBuilder(Object collection) {
        double[] object = (double[]) collection;
        object.getClass();
        DoubleArrayList builder = new DoubleArrayList();
        // The builder adopts the given array as its backing store, with size equal to its length,
        // before ensureCapacity(10) runs.
        builder.elements = object;
        builder.size = object.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new double[0];
    }

    @Override
    public final void writeElements(Payload output, Object encoder, int length) {
        double[] object = (double[]) encoder;
        output.getClass();
        object.getClass();
        // Only the first length elements are written, so length must not exceed the array's size.
        for (int i = 0; i < length; i++) {
            double value = object[i];
            ArrayElementDescriptor entityMap = this.descriptor;
            entityMap.getClass();
            output.encodeElement(entityMap, i);
            output.encodeDouble(value);
        }
    }

    public DoubleArraySerializer(DataBinder elementSerializer) {
        super(elementSerializer);
    }
}
