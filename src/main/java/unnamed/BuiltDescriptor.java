/*
 * Exposes a finished descriptor through ElementType: name, count and kind come from constructor
 * fields, while element names and element descriptors are looked up by index in the builder's
 * lists.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;

// A descriptor built from a DescriptorBuilder: its name, kind, elements and type parameters.
public final class BuiltDescriptor implements ElementType {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    public BuiltDescriptor(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        // The stored DescriptorKind is unwrapped to its SerialKind.
        return kind.serialKind;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        // An index outside the builder's list throws from List.get; elementsCount is not consulted
        // here.
        return builder.elements.get(index);
    }

    @Override
    public ElementType getElementDescriptor(int index) {
        return builder.elementDescriptors.get(index);
    }

    @Override
    public String toString() {
        // Prints the serial name followed by the element-name list, for example "Point[x, y]".
        return serialName + builder.elements;
    }
}
