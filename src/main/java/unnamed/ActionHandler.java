package unnamed;

public interface ActionHandler {
    /**
     * Interface field, so one resolver is created on the default scheduler and shared.
     */
    RealSizeResolver beginState = createResolver();

    static RealSizeResolver createResolver() {
        Scheduler defaultScheduler = Scheduler.DEFAULT;
        return new RealSizeResolver(defaultScheduler);
    }

    Object handle(Action action);
}
