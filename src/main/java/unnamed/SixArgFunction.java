/*
 * Kotlin's six-argument function type under a name of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function6;

public interface SixArgFunction extends Function6 {
}
