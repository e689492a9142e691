/*
 * A TaskExecutor2 subtype that adds no members of its own.
 */
package unnamed;

public interface PendingResult extends TaskExecutor2 {
}
