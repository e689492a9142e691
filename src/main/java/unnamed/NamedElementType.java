/*
 * A BuiltSerialDescriptor made from a serial name and its type parameters.
 */
package unnamed;

public class NamedElementType extends BuiltSerialDescriptor {
    public NamedElementType(String serialName, ElementType[] typeParameters) {
        super(serialName, typeParameters);
    }
}
