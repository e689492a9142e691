package unnamed;

import java.lang.reflect.Type;

import org.json.alipay.JSONException;

/**
 * Turns a parsed JSON value into a value of one kind of Java type.
 */
public interface TypeAdapter {
    Object deserialize(Object obj, Type type) throws IllegalAccessException, InstantiationException, JSONException;

    boolean supportsType(Class cls);
}
