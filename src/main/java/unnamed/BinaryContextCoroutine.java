/*
 * Runs a two-argument function once as a coroutine step. The first resume calls it with the
 * receiver and this continuation, and the second resume returns the value the function suspended
 * for.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A coroutine of a suspend function with a receiver, started in the completion's context.
 */
public final class BinaryContextCoroutine extends ContinuationImpl {
    public final BinaryFunction function;
    public final Object receiver;
    private int label;

    public BinaryContextCoroutine(Continuation completion, CoroutineContext context, BinaryFunction function, Object receiver) {
        super(completion, context);
        this.function = function;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Label 0 invokes the function, label 1 passes the resumed result through, and any later
        // resume throws. A failed result is rethrown before either step runs.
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
