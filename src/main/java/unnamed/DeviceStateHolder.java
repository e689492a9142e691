/*
 * Immutable holder of one callback object, set once at construction.
 */
package unnamed;

public final class DeviceStateHolder {
    public final Object callback;

    public DeviceStateHolder(Object callback) {
        this.callback = callback;
    }
}
