/*
 * Wraps a short read as an unsigned value from 0 to 65535, so (short) -1 prints as 65535 and
 * compares above 1; equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    public final int compareTo(Object obj) {
        return Intrinsics.compare(this.value & 65535, ((UnsignedShort) obj).value & 65535);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedShort) && this.value == ((UnsignedShort) obj).value;
    }

    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}
