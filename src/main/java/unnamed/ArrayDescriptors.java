/*
 * Factory that builds a BuiltSerialDescriptor from a serial name and its type parameters.
 */
package unnamed;

public final class ArrayDescriptors {
    private ArrayDescriptors() {
    }

    public static BuiltSerialDescriptor create(String serialName, ElementType[] typeParameters) {
        return new BuiltSerialDescriptor(serialName, typeParameters);
    }
}
