package unnamed;

public final class Executors2 {
    private Executors2() {
    }

    /**
     * The executor that runs each command at once on the calling thread.
     */
    public static Scheduler2 getVzInstance() {
        return TraceUtils.getSchedulerInstance();
    }
}
