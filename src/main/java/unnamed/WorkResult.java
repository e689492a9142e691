/*
 * An abstract class with no members, meant only to be subclassed.
 */
package unnamed;

public abstract class WorkResult {
}
