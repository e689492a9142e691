/*
 * Forwards every descriptor query except the serial name to the wrapped descriptor, so kind,
 * elements and nullability match it exactly.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * The original descriptor under the name "kotlinx.coroutines.flow.MutableStateFlow".
 */
public final class WrappedDescriptor implements ElementType {
    public final ElementType original;

    public WrappedDescriptor(ElementType original) {
        this.original = original;
    }

    @Override
    public String getSerialName() {
        // Constant whatever the original's own serial name is.
        return "kotlinx.coroutines.flow.MutableStateFlow";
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

    /**
     * Element descriptors come back unwrapped; only this top level carries the replaced name.
     */
    @Override
    public ElementType getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }
}
