package unnamed;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreJobFactory implements ComponentFactory {
    public final Semaphore limiter;
    public final CodeHolder dispatcher;

    public SemaphoreJobFactory(Semaphore limiter, CodeHolder dispatcher) {
        this.limiter = limiter;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Converter create(SourceFetchResult resultId, ActivityInfo activityId) {
        // Every job created shares the same limiter and dispatcher, so one semaphore bounds all of
        // them together.
        return new LimitedJob(resultId.value, activityId, this.limiter, this.dispatcher);
    }
}
