/*
 * One Wire instance, built once from the extension classes, parses each byte array into the
 * message class given per call.
 */
package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.IOException;

/**
 * Decodes Wire messages with the given extensions.
 */
public final class WireAdapter {
    private final Wire wire;

    public WireAdapter(Class<?>[] extensions) {
        this.wire = new Wire(extensions);
    }

    /**
     * The cast is unchecked, so the class is not verified as a Message subtype before parseFrom
     * runs.
     */
    @SuppressWarnings("unchecked")
    public Object decode(byte[] data, Class messageClass) throws IOException {
        return wire.parseFrom(data, (Class<? extends Message>) messageClass);
    }
}
