package unnamed;

/**
 * Context element that can wrap continuations and later release wrapped ones.
 */
public interface ContinuationHook extends ContextElement {
    Continuation interceptContinuation(Continuation continuation);
    void releaseInterceptedContinuation(Continuation continuation);
}
