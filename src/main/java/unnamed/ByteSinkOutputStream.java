/*
 * Adapts an okio Buffer to java.io.OutputStream. Both write methods append straight into the
 * buffer, and close and flush do nothing, so the buffer stays usable after the stream is closed.
 */
package unnamed;

import java.io.OutputStream;
import okio.Buffer;

public final class ByteSinkOutputStream extends OutputStream {
    public final Buffer sink;

    public ByteSinkOutputStream(Buffer byteSink) {
        this.sink = byteSink;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String toString() {
        return this.sink + ".outputStream()";
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        this.sink.write(bArr, i, i2);
    }

    @Override
    public final void write(int i) {
        this.sink.writeByte(i);
    }
}
