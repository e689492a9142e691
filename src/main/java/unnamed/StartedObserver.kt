/*
 * A lifecycle callback that ends a suspended coroutine's wait; every event other than ON_START and
 * ON_DESTROY is ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Resumes the waiting coroutine once the lifecycle reaches STARTED; cancels it on destroy.
class StartedObserver(private val continuation: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The isActive check keeps a second ON_START from resuming the continuation twice, which
        // throws.
        if (event == Lifecycle.Event.ON_START && continuation.isActive) {
            continuation.resume(Unit)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.cancel()
        }
    }
}
