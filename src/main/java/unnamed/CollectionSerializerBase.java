/*
 * Subclasses supply the builder, sizing, iteration and insertion hooks; create and bind then drive
 * decoding and encoding through one composite group that wraps the element binder.
 */
package unnamed;

import java.util.Iterator;

/**
 * Writes and reads a collection element by element with its element serializer (kotlinx's
 * CollectionLikeSerializer).
 */
public abstract class CollectionSerializerBase implements DataBinder {
    public final DataBinder elementBinder;

    public CollectionSerializerBase(DataBinder elementBinder) {
        this.elementBinder = elementBinder;
    }

    public abstract Object newBuilder();

    public abstract int builderSize(Object builder);

    public abstract Iterator iterate(Object value);

    public abstract int collectionSize(Object value);

    public abstract void insertAt(int index, Object builder, Object element);

    public abstract Object toBuilder(Object value);

    public abstract Object toResult(Object builder);

    @Override
    public Object create(NetUtils decoder) {
        Object builder = newBuilder();
        // Decoded indices are offset by the builder's starting size, so new elements land after
        // any it already holds; with start 2, index 0 inserts at 2.
        int start = builderSize(builder);
        NetUtils composite = decoder.setDescriptor(getTarget());
        while (true) {
            int index = composite.decodeIndex(getTarget());
            // An index of -1 means no more elements, so the group is closed before the builder is
            // turned into the result.
            if (index == -1) {
                composite.endGroup(getTarget());
                return toResult(builder);
            }
            insertAt(start + index, builder, composite.accept(elementBinder));
        }
    }

    @Override
    public void bind(Payload encoder, Object value) {
        Payload composite = encoder.beginGroup(getTarget());
        Iterator iterator = iterate(value);
        int size = collectionSize(value);
        // Writes exactly collectionSize elements by index from the iterator, which must yield at
        // least that many or next throws NoSuchElementException.
        for (int i = 0; i < size; i++) {
            composite.writeElement(getTarget(), i, elementBinder, iterator.next());
        }
        composite.endGroup(getTarget());
    }
}
