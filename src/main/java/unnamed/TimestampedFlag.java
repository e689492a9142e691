/*
 * Mutable pair of an on/off flag and the long timestamp stored with it.
 */
package unnamed;

public final class TimestampedFlag {
    public boolean enabled;
    public long timestamp;
}
