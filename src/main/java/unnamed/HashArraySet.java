package unnamed;

// An array-backed set: the entries' hashes in ascending order, and the entries in the same order.
public final class HashArraySet {
    public int[] hashes = new int[0];
    public Object[] array = new Object[0];
    public int size;
}
