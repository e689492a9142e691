/*
 * Serves either as an Executor that forwards to a delegate or as a Comparator chosen by kind.
 */
package unnamed;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;

import java.util.Comparator;
import java.util.concurrent.Executor;

public class TaskExecutor implements Executor, Comparator {
    public final Executor delegate;

    public TaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    // Comparator use: kind 8 orders Coil's fetcher targets, kind 9 its decoder targets, highest priority first.
    public int kind;

    /**
     * This constructor sets no delegate, so its instances serve only as comparators.
     */
    public TaskExecutor(int kind) {
        this.delegate = null;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Kinds 10 and 11 order map entries by their (comparable) keys.
        if (this.kind == 10 || this.kind == 11) {
            return ((Comparable) ((java.util.Map.Entry) a).getKey()).compareTo(((java.util.Map.Entry) b).getKey());
        }
        if (this.kind == 8) {
            // The arguments are swapped to sort in descending order. For example, priorities a=2
            // and b=5 give compare(5, 2) = 1, so a sorts after b.
            return Integer.compare(((FetcherServiceLoaderTarget) b).priority(), ((FetcherServiceLoaderTarget) a).priority());
        }
        // Any kind other than 8, 10 or 11 takes this decoder-target branch.
        return Integer.compare(((DecoderServiceLoaderTarget) b).priority(), ((DecoderServiceLoaderTarget) a).priority());
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
