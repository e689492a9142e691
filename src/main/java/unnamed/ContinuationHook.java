/*
 * Coroutine context element that wraps continuations and is told when a wrapped continuation is
 * released.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationHook extends CoroutineContext.Element {
    Continuation interceptContinuation(Continuation continuation);
    void releaseInterceptedContinuation(Continuation continuation);
}
