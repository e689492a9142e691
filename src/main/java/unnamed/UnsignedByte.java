/*
 * Holds a raw byte read as unsigned 0 to 255: equality uses the raw bits, while toString and
 * compareTo mask with 255, so byte -1 prints 255 and sorts above 127.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 255);
    }

    @Override
    public final int compareTo(Object other) {
        return Intrinsics.compare(this.value & 255, ((UnsignedByte) other).value & 255);
    }
}
