/*
 * Holds the constant DEFAULT_VALUE, zero; the private constructor stops instances.
 */
package unnamed;

public final class SchedulerSetup {
    public static final int DEFAULT_VALUE = 0;

    private SchedulerSetup() {
    }
}
