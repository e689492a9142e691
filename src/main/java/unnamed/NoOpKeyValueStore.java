/*
 * KeyValueStore that keeps nothing: getString always returns null, and every other call does
 * nothing.
 */
package unnamed;

public final class NoOpKeyValueStore extends KeyValueStore {

  @Override
  public final String getString(String key) {
    return null;
  }

  @Override
  public final void prepare(String bundleKey) {

  }

  @Override
  public final void putString(String bundleKey, String version) {

  }

  @Override
  public final void invalidate(String bundleKey) {

  }

  @Override
  public final void remove(String bundleKey) {

  }
}
