package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Collects characters into lines and logs each one. Each '\n' ends a line and empties the buffer,
 * and is never stored itself. flush and close also end a pending partial line. An empty buffer is
 * left alone.
 */
public final class LogLineWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        StringBuilder buffer = this.buffer;
        int len = buffer.length();
        if (len > 0) {
            Log.d("LogLineWriter", buffer.toString());
            buffer.delete(0, buffer.length());

        }
    }

    @Override
    public final void close() {
        this.flushBuffer();
    }

    @Override
    public final void flush() {
        this.flushBuffer();
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        char[] chars = cbuf;
        int end = off + len;

        for (int i = off; i < end; ++i) {
            char value = chars[i];
            if (value == '\n') {
                this.flushBuffer();
            } else {
                this.buffer.append(value);
            }
        }
    }
}
