/*
 * A WorkScheduler that only holds its collaborators: the context, work configuration, constraint
 * trackers, processor, CameraManagerBase launcher and MainExecutor. Each is final and set once.
 */
package unnamed;

import android.content.Context;

public final class ConstraintScheduler implements WorkScheduler {
    public final Context context;
    public final WorkConfiguration configuration;
    public final ConstraintTrackers trackers;
    public final WorkProcessor processor;
    public final CameraManagerBase launcher;
    public final MainExecutor taskExecutor;

    /**
     * No argument is checked for null; each is stored exactly as given.
     */
    public ConstraintScheduler(Context context, WorkConfiguration configuration, ConstraintTrackers trackers,
                               WorkProcessor processor, CameraManagerBase launcher, MainExecutor taskExecutor) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.launcher = launcher;
        this.taskExecutor = taskExecutor;
    }
}
