/*
 * A serialization descriptor for list-like types: it reports LIST kind, a single element slot, and
 * one shared element descriptor for every index. Subclasses supply only the type name, which
 * doubles as the serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a list-like value: one element kind, elements named by their index.
 */
public abstract class TypeNameBase implements ElementType {
    public final ElementType elementDescriptor;

    public TypeNameBase(ElementType elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    public abstract String getTypeName();

    @Override
    public String getSerialName() {
        return getTypeName();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public ElementType getElementDescriptor(int index) {
        // Any non-negative index maps to the same element descriptor, since all elements share
        // one; only negative indices are rejected.
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
        return elementDescriptor;
    }

    @Override
    public boolean equals(Object other) {
        // Equality needs both the element descriptor and the serial name to match, so two
        // subclasses with different names over the same element differ; hashCode combines the same
        // two fields.
        return other instanceof TypeNameBase && ((TypeNameBase) other).elementDescriptor.equals(elementDescriptor)
                && ((TypeNameBase) other).getSerialName().equals(getSerialName());
    }

    @Override
    public int hashCode() {
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
