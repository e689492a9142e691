/*
 * Defines the constant INITIAL_STATE, which is set to 0 during class initialization.
 */
package unnamed;

import java.util.HashSet;

public final class PendingTaskState {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new HashSet<>();
    }
}
