/*
 * Growable bit list stored as one 64-bit word plus a chain of overflow BitVectors, each holding
 * the next 64 positions. Any index of 64 or more is reduced by 64 and handed to the next link.
 * Insert and remove shift every later bit across links, so the vector behaves like a list of
 * booleans, not a fixed set. get, set, insert and remove create the next link when they reach past
 * 64. clear and countBits only follow links that already exist.
 */
package unnamed;

public final class BitVector {
    public final int type;
    public long bits;
    public Object overflow;

    public BitVector(int type) {
        this.type = type;
        // Both branches end with bits at 0, since a long field defaults to zero; type only changes
        // what toString prints.
        switch (type) {
            case 1:
                break;
            default:
                bits = 0L;
                break;
        }
    }

    /**
     * Past 64 with no overflow link there is nothing stored, so the bit already reads as clear and
     * no link is created.
     */
    public void clear(int bit) {
        if (bit >= 64) {
            BitVector overflow = (BitVector)this.overflow;
            if (overflow != null) {
                overflow.clear(bit - 64);
            }
        } else {
            long mask = ~(1L << bit);
            this.bits &= mask;
        }
    }

    /**
     * Counts the set bits strictly below index, as a rank. For example, bits 0b1011 with index 2
     * gives mask 0b11 and a count of 2. An index of 64 or more counts the whole word plus the
     * link's count for index minus 64.
     */
    public int countBits(int index) {
        int count = 0;
        BitVector val = (BitVector)this.overflow;
        if (val != null) {
            if (index < 64) {
                long bits = this.bits;
                long mask = (1L << index) - 1L;
                count = Long.bitCount(bits & mask);
            } else {
                int ov = val.countBits(index - 64);
                long bits2 = this.bits;
                count = Long.bitCount(bits2) + ov;
            }
        } else {
            long bits3 = this.bits;
            // With no overflow link, nothing above 63 is set, so counting the full word is the
            // complete answer.
            if (index >= 64) {
                count = Long.bitCount(bits3);
            } else {
                long mask2 = (1L << index) - 1L;
                long masked = bits3 & mask2;
                count = Long.bitCount(masked);
            }
        }
        return count;
    }

    /**
     * New links are built with type 0, so toString prints the whole chain in binary.
     */
    public void ensureOverflow() {
        BitVector overflow = (BitVector)this.overflow;
        if (overflow == null) {
            overflow = new BitVector(0);
            this.overflow = overflow;
        }
    }

    public boolean get(int bit) {
        boolean result = false;
        if (bit >= 64) {
            // Reading past 64 allocates a link even though the answer is false, so get can grow
            // the chain.
            this.ensureOverflow();
            result = ((BitVector)this.overflow).get(bit - 64);
        } else {
            long mask = 1L << bit;
            long bits = this.bits;
            if ((bits & mask) != 0L) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Opens a slot at index by moving every bit at or above it up one place, then writes value
     * there. For example, bits 0b101 with insert(1, true): the upper part 0b100 shifts to 0b1000,
     * the low bit 0b1 is kept, and setting bit 1 gives 0b1011.
     */
    public void insert(int index, boolean value) {
        if (index >= 64) {
            this.ensureOverflow();
            BitVector ov = (BitVector)this.overflow;
            ov.insert(index - 64, value);
        } else {
            long bit = this.bits;
            boolean carry = false;
            // Bit 63 is about to be shifted out of this word, so it is saved as the carry for the
            // next link.
            long mask = 0x8000000000000000L;
            if ((bit & mask) != 0L) {
                carry = true;
            }
            long lowerMask = (1L << index) - 1L;
            long shifted = (bit & ~lowerMask) << 1;
            this.bits = shifted | (bit & lowerMask);
            if (value) {
                long set = 1L << index;
                this.bits |= set;
            } else {
                long mask2 = ~(1L << index);
                this.bits &= mask2;
            }
            // When a link already exists, a 0 carry is still inserted, so the link's own bits
            // shift up and positions stay in line across the chain.
            if (carry || this.overflow != null) {
                this.ensureOverflow();
                BitVector ov2 = (BitVector)this.overflow;
                ov2.insert(0, carry);
            }
        }
    }

    /**
     * Returns whether the bit at index was set, then closes the gap by moving every higher bit
     * down one place. For example, bits 0b1101 with remove(2): the value was set, cleared gives
     * 0b1001, the upper part 0b1000 rotates to 0b100, and the result is 0b101.
     */
    public boolean remove(int index) {
        boolean removed = false;
        if (index >= 64) {
            this.ensureOverflow();
            BitVector ov = (BitVector)this.overflow;
            removed = ov.remove(index - 64);
        } else {
            long lowMask = 1L << index;
            long bits = this.bits;
            removed = (bits & lowMask) != 0L;
            long cleared = bits & ~lowMask;
            this.bits = cleared;
            long lowerMask = lowMask - 1L;
            long upper = cleared & ~lowerMask;
            // The upper part's lowest bit is always zero here, either because it was just cleared
            // or because the lower bits were masked off. So the rotation leaves bit 63 empty,
            // ready for the bit pulled in from the link.
            this.bits = (cleared & lowerMask) | Long.rotateRight(upper, 1);
            BitVector ov2 = (BitVector)this.overflow;
            if (ov2 != null) {
                // The link's first bit moves into this word's top slot, and then the link closes
                // its own gap at 0.
                if (ov2.get(0)) {
                    this.set(63);
                }
                BitVector ov3 = (BitVector)this.overflow;
                ov3.remove(0);
            }
        }
        return removed;
    }

    /**
     * Zeroes every word in the chain but keeps the links.
     */
    public void clearAll() {
        this.bits = 0L;
        BitVector overflow = (BitVector)this.overflow;
        if (overflow != null) {
            overflow.clearAll();
        }
    }

    public void set(int bit) {
        if (bit >= 64) {
            this.ensureOverflow();
            BitVector overflow = (BitVector)this.overflow;
            overflow.set(bit - 64);
        } else {
            long mask = 1L << bit;
            this.bits |= mask;
        }
    }

    @Override
    public String toString() {
        // For type 0, the overflow words are printed first, joined by "xx", with the lowest word
        // last. Long.toBinaryString drops leading zeros, so a word may print shorter than 64
        // digits.
        switch (this.type) {
            case 0:
                if (this.overflow == null) {
                    return Long.toBinaryString(this.bits);
                }
                return this.overflow.toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }
}
