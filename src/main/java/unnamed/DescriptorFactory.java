/*
 * Factory that wraps a serial name and type parameters in a new Descriptor on each call.
 */
package unnamed;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static Descriptor createDescriptor(String serialName, ElementType[] typeParameters) {
        return new Descriptor(serialName, typeParameters);
    }
}
