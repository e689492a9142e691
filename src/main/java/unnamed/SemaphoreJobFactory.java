/*
 * Creates LimitedJob converters, passing each the fetch result's source and request options
 * together with the one semaphore and dispatcher holder given to this factory, so all its jobs
 * share them.
 */
package unnamed;

import coil3.request.Options;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreJobFactory implements ComponentFactory {
    public final Semaphore limiter;
    public final CodeHolder dispatcher;

    public SemaphoreJobFactory(Semaphore limiter, CodeHolder dispatcher) {
        this.limiter = limiter;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Converter create(SourceFetchResult resultId, Options activityId) {
        return new LimitedJob(resultId.source, activityId, this.limiter, this.dispatcher);
    }
}
