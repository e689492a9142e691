package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend process step.
 */
public interface SuspendHost {
    Object process(Continuation continuation);
}
