/*
 * Holds continuation state for the suspending StringSplitter.split, whose locals are kept in these
 * fields while it is suspended. Resuming stores the result, marks label and calls split again with
 * null and 0, so it continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final StringSplitter splitter;
    public Lookup lookup;
    public Object result;
    public String text;
    public int count;
    public String[] parts;
    public int index;
    public int label;

    public SuspendContinuation2(StringSplitter stringSplitter, Continuation baseContinuation) {
        super(baseContinuation);
        this.splitter = stringSplitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets label's top bit and keeps its lower bits, which hold the
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return StringSplitter.split(this.splitter, null, 0, this);
    }
}
