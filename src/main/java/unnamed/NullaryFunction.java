/*
 * Kotlin no-argument function type that narrows invoke to a plain Object result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0<Object> {
    Object invoke();
}
