/*
 * Exposes DefaultEntry.INSTANCE as the shared DEFAULT_VALUE constant.
 */
package unnamed;

public interface Defaults {
  DefaultEntry DEFAULT_VALUE = DefaultEntry.INSTANCE;
}
