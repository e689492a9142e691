/*
 * Descriptor that exposes its name, element count and element descriptors under shorter names.
 */
package unnamed;

public class Descriptor extends BuiltSerialDescriptor {
    public Descriptor(String serialName, ElementType[] typeParameters) {
        super(serialName, typeParameters);
    }

    public String getName() {
        return serialName;
    }

    public int getElementCount() {
        return getElementsCount();
    }

    /**
     * The cast throws ClassCastException when an element descriptor is not a Descriptor.
     */
    public Descriptor getElement(int index) {
        return (Descriptor) getElementDescriptor(index);
    }
}
