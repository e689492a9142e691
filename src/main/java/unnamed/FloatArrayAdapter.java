/*
 * Supplies the float-array operations for PrimitiveArrayAdapter, using FloatAdapter.instance as
 * the element binder for the shared instance. Decoding starts from a FloatArrayBuffer built by
 * toBuilder and appends each decoded float. Encoding writes the first size elements in order.
 */
package unnamed;

public final class FloatArrayAdapter extends PrimitiveArrayAdapter {

    public static final FloatArrayAdapter instance = new FloatArrayAdapter(FloatAdapter.instance);

    public FloatArrayAdapter(DataBinder b) {
        super(b);
    }

    @Override
    public final int size(Object obj) {
        float[] array = (float[]) obj;
        return array.length;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        FloatArrayBuffer buf = new FloatArrayBuffer();
        buf.array = array;
        // The builder starts from the existing array, with position at its length so new elements
        // append after it; capacity is ensured before any reads.
        buf.position = array.length;
        buf.ensureCapacity(10);
        return buf;
    }

    @Override
    public final void readElement(NetUtils decoder, int index, Object obj) {
        FloatArrayBuffer buf = (FloatArrayBuffer) obj;
        float value = decoder.decodeFloat();
        // The slot is ensured before writing so position++ stays in bounds. The index argument is
        // not used, and elements land in read order.
        ArrayBuilderBase.ensureNextSlot(buf);
        buf.array[buf.position++] = value;
    }

    @Override
    public final void writeContent(Payload encoder, Object obj, int size) {
        float[] array = (float[]) obj;
        for (int i = 0; i < size; i++) {
            // Each float is preceded by beginElement with its index, so element 2 is announced as
            // index 2 before it is written.
            encoder.beginElement(descriptor, i);
            encoder.writeFloat(array[i]);
        }
    }
}
