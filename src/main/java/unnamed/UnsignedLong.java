/*
 * Holds a raw long read as unsigned: toString and compareTo use the JDK's unsigned helpers, so -1
 * prints as 18446744073709551615 and sorts above Long.MAX_VALUE.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long l) {
        this.value = l;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Long.toUnsignedString(this.value);
    }

    @Override
    public final int compareTo(Object other) {
        return Long.compareUnsigned(this.value, ((UnsignedLong) other).value);
    }
}
