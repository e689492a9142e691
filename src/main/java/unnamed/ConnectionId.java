package unnamed;

/**
 * Bytes with a read offset and a state; reset puts them back to their first state.
 */
public abstract class ConnectionId {
    public int state;
    public byte[] bytes;
    public int offset;

    public abstract void reset();
}
