package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Receives events in a suspend function.
 */
public interface EventSubscriber {
    Object receive(Object event, Continuation continuation);
}
