/*
 * Factory that builds a NamedElementType from a serial name and its type parameters.
 */
package unnamed;

public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static NamedElementType build(String serialName, ElementType[] typeParameters) {
        return new NamedElementType(serialName, typeParameters);
    }
}
