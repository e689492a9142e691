/*
 * Serializes boolean arrays: writeElements emits the first i values, each after beginElement with
 * the array descriptor and its index, and reading appends values to a BooleanList builder seeded
 * by toBuilder.
 */
package unnamed;

public final class BooleanArraySerializer extends ArraySerializerBase {
    public BooleanArraySerializer(DataBinder abstractMzContext) {
        super(abstractMzContext);
    }

    public static final BooleanArraySerializer instance = new BooleanArraySerializer(BooleanElementSerializer.INSTANCE);
    @Override
    public final Object emptyArray() {
        return new boolean[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] booleans = (boolean[]) obj;
        booleans.getClass();
        return booleans.length;
    }

    @Override
    public final void writeElements(Payload addressableMessageHeader, Object obj, int i) {
        boolean[] booleans = (boolean[]) obj;
        addressableMessageHeader.getClass();
        booleans.getClass();

        // Only the first i entries are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            boolean val = booleans[i2];

            ArrayTypeDescriptor elementDescriptor = this.descriptor;
            elementDescriptor.getClass();
            addressableMessageHeader.beginElement(elementDescriptor, i2);
            addressableMessageHeader.writeBoolean(val);
        }


    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] booleans = (boolean[]) obj;
        booleans.getClass();
        BooleanList ab = new BooleanList();
        // The builder takes the array as its storage with size equal to its length, so later reads
        // append after the existing values.
        ab.data = booleans;
        ab.size = booleans.length;
         ab.ensureCapacity(10 );
        return ab;
    }

    @Override
    public final void readElement(NetUtils sitxBufferReader, int i, Object obj) {
        BooleanList ab = (BooleanList) obj;
        ab.getClass();
        descriptor.getClass();
        boolean z = sitxBufferReader.getBoolean();
        // Room is ensured before the value is stored at index size and size is advanced by one;
        // for example, size 3 writes slot 3 and becomes 4.
        AbstractBuffer.ensureRoom(ab);
        int i2 = ab.size;
        ab.size = i2 + 1;
        ab.data[i2] = z;
    }
}
