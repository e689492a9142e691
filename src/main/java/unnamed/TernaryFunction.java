package unnamed;

import kotlin.Function;

/**
 * Invoker taking three untyped arguments and returning an untyped result.
 */
public interface TernaryFunction extends Function {
    Object invoke(Object first, Object second, Object third);
}
