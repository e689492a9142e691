/*
 * Wraps a raw byte as an unsigned value: equality and hash use the raw bits, and toString masks
 * with 255, so byte -1 prints as 255.
 */
package unnamed;

/**
 * An unsigned byte (Kotlin's UByte) over its raw bits.
 */
public final class UByteValue {
    public final byte data;

    public UByteValue(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByteValue && ((UByteValue) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 255);
    }
}
