/*
 * Describes a serializable class by its serial name and element names, and takes each element's
 * descriptor from child serializers built on demand. Each of the three Lazy fields wraps a
 * DeferredValue with its own index (0, 1, 2) and is computed on its first getValue. PUBLICATION
 * mode lets racing threads each compute a value, but only the first one published is kept.
 * Equality looks only at the serial name and the names, while hashCode reads the lazily computed
 * hash.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The descriptor of a class with a generated serializer: its element names, its child serializers
 * and its type parameters, both worked out on first use.
 */
public class GeneratedDescriptor implements ElementType {
    public final String serialName;
    public final ChildNodes childNodes;
    public final String[] names;
    public final Lazy childSerializers = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredValue(this, 0));
    public final Lazy elementTypes = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredValue(this, 1));
    public final Lazy hash = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredValue(this, 2));

    public GeneratedDescriptor(String serialName, ChildNodes childNodes, String[] names) {
        this.serialName = serialName;
        this.childNodes = childNodes;
        this.names = names;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        // The element count is the number of names, so valid indexes run from 0 to names.length -
        // 1.
        return names.length;
    }

    @Override
    public String getElementName(int index) {
        return names[index];
    }

    @Override
    public ElementType getElementDescriptor(int index) {
        // The first call forces childSerializers; getTarget on the serializer at the index gives
        // the element's descriptor.
        return ((DataBinder[]) childSerializers.getValue())[index].getTarget();
    }

    @Override
    public boolean equals(Object other) {
        // Child serializers take no part in equality; Arrays.equals compares the names one by one
        // and in order.
        return other instanceof GeneratedDescriptor && serialName.equals(((GeneratedDescriptor) other).serialName)
                && java.util.Arrays.equals(names, ((GeneratedDescriptor) other).names);
    }

    @Override
    public int hashCode() {
        // Unboxes the lazily computed Integer, which is worked out once and reused after that.
        return (Integer) hash.getValue();
    }

    @Override
    public String toString() {
        // A serial name Point with names x and y prints Point[x, y].
        return serialName + java.util.Arrays.toString(names);
    }
}
