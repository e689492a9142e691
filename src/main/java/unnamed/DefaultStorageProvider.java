/*
 * Supplies a default Storage through its single method.
 */
package unnamed;

public interface DefaultStorageProvider {
    Storage getDefault();
}
