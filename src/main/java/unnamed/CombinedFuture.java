/*
 * Combines a list of futures into one future whose value is a list of their results in input
 * order. The constructor builds the combined future through QuirkAndZipUtils.executeWithResult
 * with a CombinedFutureResolver. It then registers one ItemCompletionListener per input on the
 * given executor, each holding its input's index. results and remaining are the state those
 * listeners share. cancel, isDone, isCancelled and both get methods all go through value, and
 * cancel also cancels every input first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class CombinedFuture implements TaskExecutor2 {
    public CompleterHolder resultSetter;
    public ArrayList futures;
    public ArrayList results;
    public final boolean allowPartial;
    public final AsyncRequest value;
    public final AtomicInteger remaining;

    public CombinedFuture(ArrayList futures, boolean allowPartial, Scheduler2 executor) {
        this.futures = futures;
        this.results = new ArrayList(futures.size());
        this.allowPartial = allowPartial;
        // Counts the inputs not yet finished, starting at the number of inputs.
        this.remaining = new AtomicInteger(futures.size());
        this.value = QuirkAndZipUtils.executeWithResult(new CombinedFutureResolver(this));
        // The direct executor runs ListCleanupTask inline on whichever thread completes the
        // combined future.
        addListener(new ListCleanupTask(this), CameraXExecutors.directExecutor());
        // With no inputs, the combined future completes at once with an empty list; nothing in
        // this class assigns resultSetter, so it must already be set while executeWithResult runs.
        if (this.futures.isEmpty()) {
            this.resultSetter.set(new ArrayList(this.results));
            return;
        }
        int i = 0;
        int index = 0;
        // Adds one null per input, so every index from 0 to size-1 exists in results before any
        // listener is added.
        while (index < this.futures.size()) {
            this.results.add(null);
            index++;
        }
        ArrayList futureList = this.futures;
        while (i < futureList.size()) {
            TaskExecutor2 future = (TaskExecutor2) futureList.get(i);
            // Each listener gets its input's index and the input itself, and it runs on the
            // caller's executor.
            future.addListener(new ItemCompletionListener(this, i, future), executor);
            i++;
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.value.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        Iterator it;
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            it = arrayList.iterator();
            while (it.hasNext()) {
                ((TaskExecutor2) it.next()).cancel(mayInterruptIfRunning);
            }
        }
        // Inputs are cancelled first, and the returned flag reflects only the combined future.
        return this.value.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() {
        try {
            Iterator it;
            ArrayList arrayList = this.futures;
            // Before blocking on the combined value, this waits on each input in order; the wait
            // is skipped once the combined future is done.
            if (arrayList != null && !isDone()) {
                it = arrayList.iterator();
                outer:
                while (it.hasNext()) {
                    Future future = (TaskExecutor2) it.next();
                    while (!future.isDone()) {
                        // An input is done once its get throws, so without allowPartial the inner
                        // loop moves on to the next input; Error and InterruptedException are
                        // rethrown.
                        try {
                            future.get();
                        } catch (Error e) {
                            throw e;
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (Throwable e) {
                            // With allowPartial set, a failed input ends the wait.
                            if (this.allowPartial) {
                                break outer;
                            }
                        }
                    }
                }
            }
            return (List) this.value.future.get();
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions such as ExecutionException up unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.value.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.value.future.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        // Waits only on the combined future, with the timeout applying to it alone.
        return (List) this.value.future.get(j, timeUnit);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the declared return type
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
