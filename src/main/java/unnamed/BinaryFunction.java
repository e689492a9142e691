/*
 * A function of two untyped arguments; the coroutine classes pass it a receiver and a
 * continuation.
 */
package unnamed;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
