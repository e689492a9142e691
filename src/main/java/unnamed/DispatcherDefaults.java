/*
 * Mutable defaults for a request: the system base context, ENABLED for all three access modes, FIT
 * for the timeout setting and EXACT precision. The executors, the three policy factories and the
 * retry handler start null.
 */
package unnamed;

/**
 * The values a request takes where it sets none.
 */
public class DispatcherDefaults {
    public BaseContext baseContext = BaseContext.SYSTEM;
    public TaskExecutor firstExecutor;
    public TaskExecutor secondExecutor;
    public TaskExecutor thirdExecutor;
    public AccessMode firstMode = AccessMode.ENABLED;
    public AccessMode secondMode = AccessMode.ENABLED;
    public AccessMode thirdMode = AccessMode.ENABLED;
    public PolicyFactory primaryPolicy;
    public PolicyFactory secondaryPolicy;
    public PolicyFactory tertiaryPolicy;
    public ActionHandler retryPolicy;
    public TimeoutSetting timeoutPolicy = TimeoutSetting.FIT;
    public PrecisionMode cache = PrecisionMode.EXACT;
}
