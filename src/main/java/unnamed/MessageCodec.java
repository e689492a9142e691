package unnamed;

import java.lang.reflect.Type;

/**
 * Turns RPC payloads into messages and back.
 */
public interface MessageCodec {
    Object deserialize(Type type, byte[] data);

    byte[] serialize(Object object);
}
