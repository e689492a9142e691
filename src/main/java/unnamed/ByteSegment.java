package unnamed;

// One segment of a Buffer2: a byte array, the readable range [pos, limit), and the ring links.
public final class ByteSegment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public boolean owner = true;
    public ByteSegment prev;
    public ByteSegment next;
}
