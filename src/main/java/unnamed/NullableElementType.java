/*
 * Delegates kind, element count, element names and element descriptors to the wrapped descriptor,
 * and only the name and nullability differ. Equality and hash depend solely on the wrapped
 * descriptor. Two wrappers of equal originals are therefore equal, and a wrapper never equals a
 * bare original because equals requires both sides to be wrappers.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * The descriptor of a nullable value: the original's, with "?" after its name.
 */
public final class NullableElementType implements ElementType {
    public final ElementType original;

    public NullableElementType(ElementType original) {
        this.original = original;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName() + "?";
    }

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public ElementType getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullableElementType && original.equals(((NullableElementType) other).original);
    }

    @Override
    public int hashCode() {
        // The factor of 31 keeps the wrapper's hash apart from its original's (except when that is
        // 0), and stays consistent with equals.
        return original.hashCode() * 31;
    }

    @Override
    public String toString() {
        return original + "?";
    }
}
