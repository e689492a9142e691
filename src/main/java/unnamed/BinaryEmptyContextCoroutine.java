/*
 * The same two-step state machine as BinaryContextCoroutine, built on RestrictedContinuationImpl,
 * whose context is the empty coroutine context rather than one taken from a completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * A coroutine of a suspend function with a receiver, started with an empty context.
 */
public final class BinaryEmptyContextCoroutine extends RestrictedContinuationImpl {
    public final BinaryFunction function;
    public final Object receiver;
    private int label;

    public BinaryEmptyContextCoroutine(BinaryFunction function, Object receiver, Continuation completion) {
        super(completion);
        this.function = function;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // If function.invoke suspends, the later resume arrives at label 1 and its result becomes
        // the final value; a third resume throws.
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return function.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
