/*
 * Bridges a coroutine to a ListenableFuture by acting as the Continuation that completes an
 * internal ResolvableFuture. Listener, get, isDone and isCancelled all delegate to that future.
 * cancel additionally cancels the held Deferred.
 */
package unnamed

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

class DeferredListenableFuture(@JvmField val deferred: Deferred<*>) : ListenableFuture<Any>, Continuation<Any?> {
    @JvmField
    val future: ResolvableFuture<Any?> = ResolvableFuture.create()

    override fun addListener(runnable: Runnable, executor: Executor) {
        future.addListener(runnable, executor)
    }

    override fun cancel(mayInterrupt: Boolean): Boolean {
        val result = future.cancel(mayInterrupt)
        // The deferred is cancelled only when the future's cancel succeeds, so a future that has
        // already completed leaves the deferred untouched.
        if (result) deferred.cancel()
        return result
    }

    override fun get(): Any? {
        return future.get()
    }

    override val context: CoroutineContext
        get() = Dispatchers.Default

    override fun isCancelled(): Boolean {
        return future.isCancelled
    }

    override fun isDone(): Boolean {
        return future.isDone
    }

    /**
     * A success sets the value, which may be null. A CancellationException cancels the future
     * without interrupting. Any other exception becomes the future's failure, which get rethrows
     * wrapped in ExecutionException.
     */
    override fun resumeWith(result: Result<Any?>) {
        val exception = result.exceptionOrNull()
        if (exception == null) {
            future.set(result.getOrNull())
            return
        }
        if (exception is CancellationException) {
            future.cancel(false)
        } else {
            future.setException(exception)
        }
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        return future.get(timeout, unit)
    }
}
