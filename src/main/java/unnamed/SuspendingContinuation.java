package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public FlowSink collector;
    public int label;
    public final SuspendingFlow owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of label before calling collect again.
        this.label |= Integer.MIN_VALUE;
        // This continuation is passed back, and the collector argument is null.
        return this.owner.collect((FlowSink) null, this);
    }

    public SuspendingContinuation(SuspendingFlow owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }
}
