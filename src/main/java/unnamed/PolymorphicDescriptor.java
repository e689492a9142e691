/*
 * Describes a polymorphic value as a two-element structure of kind OPEN polymorphic. Element 0 is
 * a string descriptor for the type name, and element 1 is a descriptor named after baseName.
 */
package unnamed;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * The descriptor of a polymorphic value: element "type" holds the class's serial name, element
 * "value" the value itself.
 */
public final class PolymorphicDescriptor implements ElementType {
    public final String baseName;
    /**
     * Built once per instance and returned for element 0, unlike element 1, which is rebuilt on
     * every call.
     */
    private final PrimitiveDescriptor type = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);

    public PolymorphicDescriptor(String baseName) {
        this.baseName = baseName;
    }

    @Override
    public String getSerialName() {
        return "kotlinx.serialization.Polymorphic";
    }

    @Override
    public SerialKind getKind() {
        return PolymorphicKind.OPEN.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public String getElementName(int index) {
        // Only index 0 answers "type"; every other index, in range or not, answers "value".
        return index == 0 ? "type" : "value";
    }

    @Override
    public ElementType getElementDescriptor(int index) {
        // Each call creates a new element-less BuiltSerialDescriptor. For example, baseName Shape
        // gives kotlinx.serialization.Polymorphic<Shape>.
        return index == 0 ? type : new BuiltSerialDescriptor("kotlinx.serialization.Polymorphic<" + baseName + ">", new ElementType[0]);
    }

    @Override
    public String toString() {
        return "PolymorphicDescriptor(" + baseName + ")";
    }
}
