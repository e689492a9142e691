/*
 * Global status value, volatile so a write on one thread is seen by readers on others.
 */
package unnamed;

public final class DeviceIdState {
    public static volatile int status;

    private DeviceIdState() {
    }
}
