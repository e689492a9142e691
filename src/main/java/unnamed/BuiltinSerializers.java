/*
 * Fills one insertion-ordered map, once when the class loads, from class references to serializer
 * singletons: five boxed primitives, two unsigned types and four primitive arrays.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The built-in serializers by the class they write, whose serial names no other serializer may take.
 */
public final class BuiltinSerializers {
    /**
     * Keys are whatever Reflections.classRef returns; iteration order follows the puts below, and
     * the map is public and mutable.
     */
    public static final Map serializers = new LinkedHashMap();

    static {
        // Primitive serializers are keyed by the boxed class, e.g. Boolean.class for the boolean
        // serializer.
        serializers.put(Reflections.classRef(Boolean.class), BooleanElementSerializer.INSTANCE);
        serializers.put(Reflections.classRef(Byte.class), ByteSerializer.INSTANCE);
        serializers.put(Reflections.classRef(Integer.class), IntElementSerializer.INSTANCE);
        serializers.put(Reflections.classRef(Float.class), FloatAdapter.instance);
        serializers.put(Reflections.classRef(Double.class), DoubleCodec.INSTANCE);
        serializers.put(Reflections.classRef(UByteValue.class), UByteSerializer.INSTANCE);
        serializers.put(Reflections.classRef(UnsignedShort.class), UShortSerializer.INSTANCE);
        serializers.put(Reflections.classRef(byte[].class), ByteArraySerializer.INSTANCE);
        serializers.put(Reflections.classRef(boolean[].class), BooleanArraySerializer.instance);
        serializers.put(Reflections.classRef(double[].class), DoubleArraySerializer.INSTANCE);
        serializers.put(Reflections.classRef(float[].class), FloatArrayAdapter.instance);
    }

    private BuiltinSerializers() {
    }
}
