/*
 * Suspends until the continuation handed to a StartedObserver added to this lifecycle resumes,
 * returning at once if the state is already at least STARTED, and removes that observer in finally
 * on resume or cancellation.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwaiter {

    @JvmStatic
    suspend fun Lifecycle.waitUntilStarted() {
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startedObserver = StartedObserver(continuation)

                observer = startedObserver

                addObserver(startedObserver)
            }
        } finally {
            observer?.let { removeObserver(it) }
        }
    }
}
