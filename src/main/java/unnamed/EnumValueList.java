/*
 * Exposes an array of enum constants as a random-access list whose lookups rely on each constant
 * sitting at the index equal to its ordinal. contains, indexOf and lastIndexOf check that one slot
 * directly instead of scanning. Java serialization goes through a proxy built from the array, and
 * direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntriesSerializationProxy;

public final class EnumValueList extends AbstractList implements TrackedList, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumValueList(Enum[] values) {
        super();
        // getClass() makes a null array fail here with a NullPointerException rather than on first
        // use.
        values.getClass();
        this.values = values;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum e = (Enum) element;
        Enum[] enumArr = this.values;
        int ordinal = e.ordinal();
        // For a constant with ordinal 2, the list contains it only if values[2] is that same
        // instance. An ordinal at or past the length yields null, so the result is false, and ==
        // compares identity rather than equality.
        return (enumArr.length > ordinal ? enumArr[ordinal] : null) == e;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        // The message carries both index and size, for example "index: 5, size: 3", and null is
        // returned afterwards instead of an element.
        Logger2.reportIndexError("index: " + index + ", size: " + length);
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum e = (Enum) element;
        int ordinal = e.ordinal();
        Enum[] enumArr = this.values;
        Enum e2 = enumArr.length > ordinal ? enumArr[ordinal] : null;
        if (e2 == e) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum e = (Enum) element;
        int ordinal = e.ordinal();
        Enum[] enumArr = this.values;
        Enum e2 = enumArr.length > ordinal ? enumArr[ordinal] : null;
        // Ordinals are unique within the array, so the last index always equals the first, and
        // this mirrors indexOf.
        if (e2 == e) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    private final Object writeReplace() {
        // Serialization writes the proxy in place of this list, so the stream holds only the
        // constants array.
        return new EnumEntriesSerializationProxy(this.values);
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // A stream that tries to rebuild this class directly is rejected, leaving the proxy as the
        // only restore path.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }
}
