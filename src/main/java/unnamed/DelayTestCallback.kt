package unnamed

/**
 * Results of a [DelayTester] run, delivered on the caller's scope (the main thread for a screen).
 */
interface DelayTestCallback {
    /** The node at this position of the tested list was measured: delay in ms, -1 = unreachable. */
    fun onNodeTested(position: Int, delay: Long)

    fun onTestCompleted()

    fun onTestError(error: String)
}
