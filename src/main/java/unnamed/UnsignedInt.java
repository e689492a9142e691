/*
 * Wraps an int that is read as an unsigned 32-bit value when printed and compared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking widens the value to a long, so -1 prints as "4294967295".
        return String.valueOf(this.value & 4294967295L);
    }

    @Override
    public final int compareTo(Object other) {
        // XOR with MIN_VALUE flips the sign bit so that a signed comparison gives unsigned order.
        // -1 becomes 0x7FFFFFFF and ranks above 1, which becomes 0x80000001. Comparing with a
        // non-UnsignedInt throws ClassCastException.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, ((UnsignedInt) other).value ^ Integer.MIN_VALUE);
    }
}
