package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindText(int index, String value);

    boolean step();

    String getText(int index);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    @Override
    void close();
}
