package unnamed;

public final class ResumableSubscriber extends BaseContinuation {
    public Object result;
    public final EventSubscriber owner;
    public int suspendState;

    public ResumableSubscriber(EventSubscriber subscriber, BaseContinuation continuation) {
        super(continuation);
        this.owner = subscriber;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        // Re-enters receive with this continuation to resume. The result of receive is not passed
        // on; the suspended marker is always returned.
        this.owner.receive(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
