package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend function taking one argument.
 */
public interface SuspendTask {
    Object execute(Object input, Continuation continuation);
}
