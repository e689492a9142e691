/*
 * Chains two asynchronous steps: once the input future is done, the listener added by start runs
 * on the given executor, feeds the input's value to the async function, then copies the function's
 * output future into this one through set or setException. Nothing happens until start is called,
 * and until that listener has run, cancel also cancels the input.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A future that applies an async function to another future's result once it is done.
 */
public class DnsProvider extends ValueFuture {
    public ListenableFuture inputFuture;
    public AsyncTransform function;

    public DnsProvider(ListenableFuture inputFuture, AsyncTransform function) {
        this.inputFuture = inputFuture;
        this.function = function;
    }

    /**
     * Runs on the executor when the input is done: applies the function and takes over its result.
     */
    public void start(Executor executor) {
        inputFuture.addListener(() -> {
            ListenableFuture input = inputFuture;
            if (isCancelled() || input == null) {
                return;
            }
            try {
                // get does not block here because listeners run only after the input is done; a
                // failed input surfaces as the ExecutionException caught below.
                ListenableFuture output = function.apply(input.get());
                output.addListener(() -> {
                    try {
                        set(output.get());
                    } catch (ExecutionException e) {
                        // The cause is passed on, so waiters see the function's own failure and
                        // not its wrapper.
                        setException(e.getCause());
                    } catch (Exception e) {
                        setException(e);
                    }
                }, Runnable::run);
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Exception e) {
                setException(e);
            }
            // Clearing both references lets them be collected and makes a later cancel skip the
            // input.
            inputFuture = null;
            function = null;
        }, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ListenableFuture input = inputFuture;
        if (input != null) {
            input.cancel(mayInterruptIfRunning);
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
