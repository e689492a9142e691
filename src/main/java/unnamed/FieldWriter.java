/*
 * Writes typed values into fields addressed by index and can clear one field; as a Closeable it
 * must be closed when writing is done.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void clearField(int index);

    void writeBytes(int index, byte[] value);

    void writeDouble(int index, double value);

    void writeLong(int index, long value);

    void writeString(int index, String value);
}
