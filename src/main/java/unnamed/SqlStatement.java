/*
 * An AutoCloseable statement interface with index-based binding of text, strings, longs, blobs and
 * nulls, a boolean step, and readers of columns by index.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindText(int index, String value);

    boolean step();

    String getText(int index);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    /**
     * Overriding close without a throws clause lets try-with-resources use a statement with no
     * catch for Exception.
     */
    @Override
    void close();

    long getLong(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
