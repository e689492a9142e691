/*
 * Mutable holder for a tag and its start and end timestamps.
 */
package unnamed;

public final class TimingRecord {
    public String tag;
    public long startMillis;
    public long endMillis;
}
