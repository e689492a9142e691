package unnamed

class ConditionalRetryLoop(
    private val block: UnaryFunction,
    private val source: ServiceHost,
    private val returnEarly: Boolean
) {
    // Passed to the attempt and cleared once the attempt is started.
    var mode: AttemptMode? = null

    suspend fun invoke(scope: RetryScope): Any? {
        return block.invoke((scope as RetryScopeImpl).target())
    }

    // Continues once the scope has reported whether an attempt is already active.
    private suspend fun resume(scope: RetryScope, active: Boolean): Any? {
        // The mode is read before the wait and cleared only after it, so the attempt receives
        // whatever was set before this call.
        val mode = this.mode
        if (!active) {
            source.getRetryController().awaitRetry()
        }
        this.mode = null
        val result = scope.attempt(mode, CoroutineLambda(null, block, 1))
        // With returnEarly set, the controller is never notified.
        if (returnEarly) return result
        if (!(scope.awaitResult() as Boolean)) {
            val controller = source.getRetryController()
            controller.target.notifyComplete(controller.startAction, controller.endAction)
        }
        return result
    }
}
