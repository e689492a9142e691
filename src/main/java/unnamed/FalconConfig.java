/*
 * Mutable holder of two integer switches, a preview config and an update time; toString leaves out
 * lastUpdated.
 */
package unnamed;

public final class FalconConfig {
    public int falconSwitch;
    public int encodeSwitch;
    public PreviewConfig softConfig;
    public long lastUpdated;

    public final String toString() {
        return "FalconConfig{falconSwitch=" + this.falconSwitch + ", encodeSwitch=" + this.encodeSwitch + ", softConfig=" + this.softConfig + '}';
    }
}
