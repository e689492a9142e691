package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.alipay.JSONException;

/**
 * Converts a parsed JSON value to the given type with the first adapter that supports it.
 */
public final class JsonConverter {
    public static final ArrayList cache = new ArrayList();

    static {
        // Simple types, dates, enums, arrays, collections and maps before the reflective objects.
        int[] kinds = {6, 2, 3, 0, 1, 5, 4};
        for (int kind : kinds) {
            cache.add(new JsonTypeAdapter(kind));
        }
    }

    private JsonConverter() {
    }

    public static Object convert(Object obj, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        if (obj == null || type == null) {
            return null;
        }
        Class raw = RpcAttrDecoder.getRawClass(type);
        for (Object adapter : cache) {
            TypeAdapter typeAdapter = (TypeAdapter) adapter;
            if (typeAdapter.supportsType(raw)) {
                return typeAdapter.deserialize(obj, type);
            }
        }
        return null;
    }
}
