/*
 * The same two-step state machine, built on RestrictedContinuationImpl, which carries an empty
 * context instead of inheriting one from the completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * A coroutine of a one-argument suspend function, started with an empty context.
 */
public final class UnaryEmptyContextCoroutine extends RestrictedContinuationImpl {
    public final UnaryFunction function;
    private int label;

    public UnaryEmptyContextCoroutine(UnaryFunction function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Each resume rethrows a failed result first; the first call invokes the function, the
        // second returns its resumed value, and a third throws.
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
