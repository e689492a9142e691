package unnamed;

public class ResultHolder {
    public boolean closed;

    public void close() {
        closed = true;
    }

    public void release() {
        close();
    }
}
