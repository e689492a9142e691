/*
 * Continuation base that records a function arity, 2 unless given, and reports it through
 * getArity. toString uses LambdaRenderer only when there is no completion continuation, otherwise
 * ContinuationImpl's text.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Base for suspending lambdas taking two arguments. */
public abstract class SuspendLambdaBase extends ContinuationImpl implements ArityFunction {
    private final int arity;

    public SuspendLambdaBase(Continuation completion) {
        super(completion);
        arity = 2;
    }

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
