package unnamed;

import kotlin.random.Random;

/**
 * A kotlin Random that takes its bits from a java.util.Random the subclass supplies.
 */
public abstract class BaseRandom extends Random {
    public final int kind;

    public BaseRandom(int kind) {
        this.kind = kind;
    }

    public abstract java.util.Random getRandom();

    /**
     * The upper bitCount bits of a random int; 0 bits give 0.
     */
    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
