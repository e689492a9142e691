package unnamed;

/**
 * A task for a scheduler, with its delay and the time it was asked for.
 */
public class ScheduledTask {
    public final int delay;
    public final TaskScheduler scheduler;
    public final long time;

    public ScheduledTask(int delay, TaskScheduler scheduler, long time) {
        this.delay = delay;
        this.scheduler = scheduler;
        this.time = time;
    }
}
