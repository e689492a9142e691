/*
 * Extends BaseFlagListener with a handler that takes and returns a boolean.
 */
package unnamed;

public interface FlagListener extends BaseFlagListener {
    boolean handleFlag(boolean flag);
}
