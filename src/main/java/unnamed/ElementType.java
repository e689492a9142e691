package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * What a serializer writes and reads: its serial name and its elements (kotlinx's SerialDescriptor).
 */
public interface ElementType {
    String getSerialName();

    default SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    default int getElementsCount() {
        return 0;
    }

    default String getElementName(int index) {
        return String.valueOf(index);
    }

    default ElementType getElementDescriptor(int index) {
        throw new IndexOutOfBoundsException(index + " is not an element index of " + getSerialName());
    }

    default boolean isNullable() {
        return false;
    }
}
