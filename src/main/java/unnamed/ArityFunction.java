/*
 * Kotlin function type that also reports how many arguments it accepts.
 */
package unnamed;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
