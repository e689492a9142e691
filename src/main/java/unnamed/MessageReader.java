package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;

// Reads protobuf fields (tag, wire type, value) from a Buffer2.
public final class MessageReader {
    public static final MessageReader shared = new MessageReader(new Buffer2());
    public final Buffer2 source;

    public MessageReader(Buffer2 source) {
        this.source = source;
    }

    public boolean exhausted() {
        return source.size == 0;
    }

    public long readVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = source.readByte();
            result |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw new ProtocolException("WireInput encountered a malformed varint");
    }

    /**
     * Returns the value of a field of the given wire type: a Long for varints and fixed values, a
     * byte[] for length-delimited ones.
     */
    public Object readValue(int wireType) throws IOException {
        switch (wireType) {
            case 0:
                return readVarint64();
            case 1:
                return readFixed(8);
            case 2:
                return source.readBytes(readVarint64());
            case 5:
                return readFixed(4);
            default:
                throw new ProtocolException("Unexpected wire type: " + wireType);
        }
    }

    private long readFixed(int count) throws EOFException {
        long result = 0;
        for (int i = 0; i < count; i++) {
            result |= (long) source.readByte() << (8 * i);
        }
        return result;
    }
}
