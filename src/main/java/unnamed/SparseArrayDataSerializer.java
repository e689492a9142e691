/*
 * Writes keys with an int list serializer and values with the given element serializer, each
 * wrapped in an ArrayListSerializer; reading rebuilds both lists and fails if either is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a SparseArrayData as its two elements, "keys" and "values"; it is its own descriptor.
 */
public final class SparseArrayDataSerializer implements DataBinder, ElementType {
    public final ArrayListSerializer keysSerializer = new ArrayListSerializer(IntElementSerializer.INSTANCE);
    public final ArrayListSerializer valuesSerializer;

    public SparseArrayDataSerializer(DataBinder valueSerializer) {
        this.valuesSerializer = new ArrayListSerializer(valueSerializer);
    }

    @Override
    public ElementType getTarget() {
        return this;
    }

    @Override
    public String getSerialName() {
        return "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate";
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public String getElementName(int index) {
        // Any index but 0 is named values, since the descriptor has exactly two elements.
        return index == 0 ? "keys" : "values";
    }

    @Override
    public ElementType getElementDescriptor(int index) {
        return index == 0 ? keysSerializer.getTarget() : valuesSerializer.getTarget();
    }

    @Override
    public void bind(Payload encoder, Object value) {
        SparseArrayData data = (SparseArrayData) value;
        Payload composite = encoder.beginGroup(this);
        // Each list is copied into a new ArrayList before writing, keys at index 0 and values at
        // 1, between beginGroup and endGroup.
        composite.writeElement(this, 0, keysSerializer, new ArrayList(data.keys));
        composite.writeElement(this, 1, valuesSerializer, new ArrayList(data.values));
        composite.endGroup(this);
    }

    @Override
    public Object create(NetUtils decoder) {
        NetUtils composite = decoder.setDescriptor(this);
        List keys = null;
        List values = null;
        while (true) {
            // The loop takes indices in whatever order decodeIndex returns them until -1; a
            // repeated index keeps the last list read.
            int index = composite.decodeIndex(this);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                keys = (List) composite.accept(keysSerializer);
            } else {
                values = (List) composite.accept(valuesSerializer);
            }
        }
        composite.endGroup(this);
        // Both lists are required: a stream with only keys, say, throws InvalidArgumentException
        // naming the serial name.
        if (keys == null || values == null) {
            throw new InvalidArgumentException("Fields [keys, values] are required for type with serial name '" + getSerialName() + "'");
        }
        return new SparseArrayData(keys, values);
    }
}
