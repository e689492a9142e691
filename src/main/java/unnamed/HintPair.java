/*
 * Holds two untyped values as a fixed pair; there is no equals or hashCode, so pairs compare by
 * identity.
 */
package unnamed;

public final class HintPair {
    public final Object first;
    public final Object second;

    public HintPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
