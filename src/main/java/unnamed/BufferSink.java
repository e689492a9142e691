/*
 * Declares an Okio sink that is also a WritableByteChannel, with writers for raw bytes, integers,
 * UTF-8 text and decimal or hexadecimal longs; the write methods other than writeAll return the
 * sink so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public interface BufferSink extends Sink, WritableByteChannel {

    BufferSink writeDecimalLong(long v);

    /**
     * The argument order puts offset and byteCount before the source array.
     */
    BufferSink write(int offset, int byteCount, byte[] source);

    BufferSink writeHexadecimalLong(long v);

    Buffer buffer();

    @Override
    void flush();

    BufferSink writeIntLe(int i);

    long writeAll(Source source);

    BufferSink emitCompleteSegments();

    BufferSink writeUtf8(String string);

    BufferSink write(byte[] source);

    BufferSink writeByte(int b);

    BufferSink writeInt(int i);

    BufferSink writeShort(int s);

    BufferSink writeByteString(ByteString byteString);

    BufferSink writeUtf8Range(String string, int beginIndex, int endIndex);
}
