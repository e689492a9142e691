package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Receives a process's items one at a time; put may suspend.
 */
public interface StateTarget {
    Object put(StateHandle handle, StateEntry entry, Object item, Continuation continuation);
}
