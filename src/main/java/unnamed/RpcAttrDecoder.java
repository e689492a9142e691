/*
 * getRawClass reduces any reflective Type to a Class by recursion: parameterized types to their
 * raw type, generic arrays to an array class of the reduced component, wildcards to their first
 * upper bound, and type variables to their first bound. Anything else becomes Object. decode reads
 * bytes as UTF-8.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.charset.StandardCharsets;

/**
 * Type helpers of the RPC codecs, and the decoding of stored RPC attributes.
 */
public class RpcAttrDecoder {
    /**
     * Primitives, their boxes, strings and numbers pass through the codecs unchanged.
     */
    public static boolean isSimpleType(Class cls) {
        if (cls == null) {
            return false;
        }
        // Object.class also counts as simple, and the Number check covers BigDecimal and
        // BigInteger as well as the boxed types.
        return cls.isPrimitive() || cls == String.class || cls == Boolean.class || cls == Character.class
                || Number.class.isAssignableFrom(cls) || cls == Object.class;
    }

    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            Class component = getRawClass(((GenericArrayType) type).getGenericComponentType());
            // An empty array is made only to get its class; for example, List<String>[] becomes
            // List[].class.
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable) type).getBounds();
            return bounds.length > 0 ? getRawClass(bounds[0]) : Object.class;
        }
        return Object.class;
    }

    public static String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
