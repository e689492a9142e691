/*
 * Two processing modes, each with a fixed integer code: PERFORMANCE 0 and COMPATIBLE 1.
 */
package unnamed;

public enum ProcessingMode {
    PERFORMANCE(0),
    COMPATIBLE(1);
    public final int value;
    ProcessingMode(int value) {
        this.value = value;
    }
}
