/*
 * Wraps a Storage config in a single immutable field.
 */
package unnamed;

public final class UseCaseSettings {
    public final Storage config;

    public UseCaseSettings(Storage config) {
        this.config = config;
    }
}
