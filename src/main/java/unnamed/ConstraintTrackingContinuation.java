/*
 * Continuation for a suspending call in ConstraintTrackingWorker. On resumption it stores the
 * incoming result, sets the high bit of label, and passes itself back into the worker's static
 * method g.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingContinuation extends BaseContinuation {
    public TrackingState state;
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingContinuation(ConstraintTrackingWorker constraintTrackingWorker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Returns whatever g returns, handing it straight back to the caller that resumed this
        // continuation.
        return ConstraintTrackingWorker.g(this.worker, this);
    }
}
