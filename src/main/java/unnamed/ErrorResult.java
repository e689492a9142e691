/*
 * A ResultData subclass that adds no members of its own.
 */
package unnamed;

public final class ErrorResult extends ResultData {
}
