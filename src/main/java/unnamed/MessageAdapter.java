package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

// Decodes the protobuf fields of one message class, by tag, for MspConfig's adapter registry.
public final class MessageAdapter {
    public final MspConfig registry;
    public final Class messageType;

    public MessageAdapter(MspConfig registry, Class messageType) {
        this.registry = registry;
        this.messageType = messageType;
    }

    /**
     * Reads every field up to the end of the input; a repeated tag keeps its last value. Malformed
     * input throws UncheckedIOException.
     */
    public Map<Integer, Object> decode(MessageReader reader) {
        Map<Integer, Object> fields = new LinkedHashMap<>();
        try {
            while (!reader.exhausted()) {
                long key = reader.readVarint64();
                fields.put((int) (key >>> 3), reader.readValue((int) (key & 7)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return fields;
    }
}
