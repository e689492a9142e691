/*
 * Immutable holder pairing a start and an end int with a UnaryFunction listener.
 */
package unnamed;

public final class RangeEntry {
    public final int start;
    public final int end;
    public final UnaryFunction listener;

    public RangeEntry(int start, int end, UnaryFunction listener) {
        this.start = start;
        this.end = end;
        this.listener = listener;
    }
}
