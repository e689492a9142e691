/*
 * Throws Kotlin's NoWhenBranchMatchedException for a branch that no case matched.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    private Unreachable() {
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
