/*
 * Describes an inline type as a structure with exactly one element, whose descriptor is the
 * element binder's target.
 */
package unnamed;

/**
 * The descriptor of an inline (value) class over one element.
 */
public class InlineDescriptor implements ElementType {
    public final String serialName;
    public final DataBinder elementBinder;

    public InlineDescriptor(String serialName, DataBinder elementBinder) {
        this.serialName = serialName;
        this.elementBinder = elementBinder;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public ElementType getElementDescriptor(int index) {
        return elementBinder.getTarget();
    }

    @Override
    public String toString() {
        return serialName;
    }
}
