/*
 * Mutable box for one byte; whoever holds the reference can read or change it.
 */
package unnamed;

public final class ByteHolder {
    public byte value;
}
