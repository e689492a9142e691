/*
 * Encoding opens a composite group for the array descriptor, writes the elements through the
 * subclass's write step, then closes that group. Decoding starts from an empty array turned into a
 * growable AbstractBuffer. It reads indexed elements into that buffer and builds the final array
 * once the group ends. Size and builder steps are also supplied by the subclass.
 */
package unnamed;

/**
 * Writes and reads a primitive array element by element (kotlinx's PrimitiveArraySerializer).
 * Subclasses name their steps in several ways; each name falls through to the next, so a subclass
 * overrides one name of each step.
 */
public abstract class ArraySerializerBase implements DataBinder {
    public final DataBinder elementBinder;
    public final ArrayTypeDescriptor descriptor;

    public ArraySerializerBase(DataBinder elementBinder) {
        this.elementBinder = elementBinder;
        // Wraps the element binder's descriptor, so the array's serial name is the element's name
        // followed by "Array".
        this.descriptor = new ArrayTypeDescriptor(elementBinder.getTarget());
    }

    @Override
    public ElementType getTarget() {
        return descriptor;
    }

    /**
     * emptyArray, newEmptyValue, newEmpty and empty call each other in a cycle. At least one must
     * be overridden, or any call loops until the stack overflows.
     */
    public Object emptyArray() {
        return newEmptyValue();
    }

    public Object newEmptyValue() {
        return newEmpty();
    }

    public Object newEmpty() {
        return empty();
    }

    public Object empty() {
        return emptyArray();
    }

    /**
     * The five size names form the same kind of cycle, so one of them must be overridden.
     */
    public int collectionSize(Object value) {
        return getSerializedSize(value);
    }

    public int getSerializedSize(Object value) {
        return getSize(value);
    }

    public int getSize(Object value) {
        return sizeOf(value);
    }

    public int sizeOf(Object value) {
        return size(value);
    }

    public int size(Object value) {
        return collectionSize(value);
    }

    /**
     * toBuilder and wrap call each other, so one must be overridden.
     */
    public Object toBuilder(Object value) {
        return wrap(value);
    }

    public Object wrap(Object value) {
        return toBuilder(value);
    }

    /**
     * readElement and readInto call each other, so one must be overridden.
     */
    public void readElement(NetUtils decoder, int index, Object builder) {
        readInto(decoder, index, builder);
    }

    public void readInto(NetUtils decoder, int index, Object builder) {
        readElement(decoder, index, builder);
    }

    /**
     * The four write names cycle back to writeElements, so one must be overridden.
     */
    public void writeElements(Payload encoder, Object value, int size) {
        writeTo(encoder, value, size);
    }

    public void writeTo(Payload encoder, Object value, int size) {
        writeValues(encoder, value, size);
    }

    public void writeValues(Payload encoder, Object value, int size) {
        writeContent(encoder, value, size);
    }

    public void writeContent(Payload encoder, Object value, int size) {
        writeElements(encoder, value, size);
    }

    /**
     * Reads elements until the decoder reports no more (-1), appending each to the builder.
     */
    @Override
    public Object create(NetUtils decoder) {
        // toBuilder must return an AbstractBuffer. start is the builder's size before decoding and
        // is added to each decoded index. With start 0 and indices 0, 1, 2, elements go to slots
        // 0, 1, 2.
        AbstractBuffer builder = (AbstractBuffer) toBuilder(emptyArray());
        int start = builder.size();
        NetUtils composite = decoder.setDescriptor(descriptor);
        while (true) {
            int index = composite.decodeIndex(descriptor);
            if (index == -1) {
                // The group is ended before the array is built, matching the setDescriptor call
                // that opened it.
                composite.endGroup(descriptor);
                return builder.build();
            }
            readElement(composite, start + index, builder);
        }
    }

    @Override
    public void bind(Payload encoder, Object value) {
        // The size is taken before the group begins and passed to the write step.
        int size = collectionSize(value);
        Payload composite = encoder.beginGroup(descriptor);
        writeElements(composite, value, size);
        // Ends the group on the composite encoder that beginGroup returned, not on the outer
        // encoder.
        composite.endGroup(descriptor);
    }
}
