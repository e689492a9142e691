/*
 * Describes a type by serial name and type parameters; equality and hashing combine the name with
 * the array contents, so two instances with equal names and element-wise equal parameters match.
 */
package unnamed;

import java.util.Arrays;

/**
 * A descriptor built from a serial name and its type parameters, with no elements of its own.
 */
public class BuiltSerialDescriptor implements ElementType {
    public final String serialName;
    public final String name;
    public final ElementType[] typeParameters;

    public BuiltSerialDescriptor(String serialName, ElementType[] typeParameters) {
        // Names that are empty or only whitespace, such as "  ", are refused; a null name throws
        // NullPointerException here.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        this.serialName = serialName;
        this.name = serialName;
        this.typeParameters = typeParameters;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BuiltSerialDescriptor && serialName.equals(((BuiltSerialDescriptor) other).serialName)
                && Arrays.equals(typeParameters, ((BuiltSerialDescriptor) other).typeParameters);
    }

    @Override
    public int hashCode() {
        return serialName.hashCode() * 31 + Arrays.hashCode(typeParameters);
    }

    @Override
    public String toString() {
        // Prints the name with empty parentheses, e.g. "Foo()", leaving out the type parameters.
        return serialName + "()";
    }
}
