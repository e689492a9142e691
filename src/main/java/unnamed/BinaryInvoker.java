/*
 * Declares a two-argument invoke on top of Kotlin's Function marker type.
 */
package unnamed;

import kotlin.Function;

public interface BinaryInvoker extends Function {
    Object invoke(Object obj, Object obj2);
}
