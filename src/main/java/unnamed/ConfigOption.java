/*
 * A Key subtype that adds nothing; CaptureOptions.fromKey builds these.
 */
package unnamed;

public final class ConfigOption extends Key {
    public ConfigOption(String id, Class valueClass, Object token) {
        super(id, valueClass, token);
    }
}
