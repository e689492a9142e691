package unnamed;

import java.lang.reflect.Type;

/**
 * Turns the response bytes into a value of the given type.
 */
public abstract class Deserializer {
    public Object type;
    public Object data;

    public Deserializer(Type type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public abstract Object deserialize();
}
