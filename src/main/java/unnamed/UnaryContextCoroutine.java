/*
 * A continuation state machine that runs a one-argument suspend function with itself as the
 * continuation, inheriting the completion's context.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A coroutine of a one-argument suspend function, started in the completion's context.
 */
public final class UnaryContextCoroutine extends ContinuationImpl {
    public final UnaryFunction function;
    private int label;

    public UnaryContextCoroutine(Continuation completion, CoroutineContext context, UnaryFunction function) {
        super(completion, context);
        this.function = function;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Label 0 starts the function, which may return a suspension marker; label 1 receives the
        // resumed result and returns it, rethrowing a failure; any later resume throws because the
        // coroutine already completed.
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return function.invoke(this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
