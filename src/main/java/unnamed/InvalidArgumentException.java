/*
 * A kotlinx SerializationException that carries only a message, for invalid arguments.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public class InvalidArgumentException extends SerializationException {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
