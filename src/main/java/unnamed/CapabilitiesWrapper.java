/*
 * Wraps another CameraCapabilities, keeping it as delegate and adding no behaviour of its own.
 */
package unnamed;

public final class CapabilitiesWrapper implements CameraCapabilities {
    public final CameraCapabilities delegate;

    public CapabilitiesWrapper(CameraCapabilities delegate) {
        this.delegate = delegate;
    }
}
