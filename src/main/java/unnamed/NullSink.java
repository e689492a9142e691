package unnamed;

/**
 * Discards everything written by skipping byteCount bytes of the source; flush and close do
 * nothing, and there is no timeout.
 */
public final class NullSink implements DataSink {

    @Override
    public void write(ByteSink source, long byteCount) {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public void close() {
    }
}
