/*
 * Task whose result is the input's next frame. dispatchResult converts that frame to a future and
 * registers on it a listener that runs on the default scheduler.
 */
package unnamed;

public final class DefaultTaskRunner extends BaseTask {

    @Override
    public final void onStop() {}

    @Override
    public final void dispatchResult(ImageFrame aFuture) {
        final ResultFuture result = toFuture(aFuture);
        final IpRankDao watchdogTask = new IpRankDao(aFuture);
        final Scheduler2 scheduler2 = SchedulerFactory.getDefault();
        result.addListener(new TaskRunnable2(0, result, watchdogTask), scheduler2);
    }

    @Override
    public final ImageFrame createResult(TaskInput taskInput) {
        return taskInput.nextFrame();
    }
}
