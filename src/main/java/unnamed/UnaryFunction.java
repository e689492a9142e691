/*
 * Kotlin Function type with one object argument and an object result.
 */
package unnamed;

import kotlin.Function;

public interface UnaryFunction extends Function {
    Object invoke(Object input);
}
