/*
 * Holds a fresh MutableOptions, typed as Object, for building capture configuration.
 */
package unnamed;

public final class CaptureConfigBuilder {
    public final Object config = new MutableOptions();
}
