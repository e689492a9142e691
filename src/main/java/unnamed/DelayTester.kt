package unnamed

import android.content.Context
import com.example.tools.dto.Server
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Latency test of the node list: each node's `ip`:`port` is probed with a timed TCP connect, all
 * nodes at once. While a node is probed its `isTesting` is true; afterwards `delay` holds the
 * connect time in ms, or -1 when the node could not be reached within [TIMEOUT_MS]. Starting a new
 * test cancels the running one. The sockets being connected are kept in [sockets] (guarded by this
 * object) so that a screen can close them when it goes away.
 */
object DelayTester {
    private const val TIMEOUT_MS = 3000

    var job: Job? = null
    val sockets: MutableList<Socket?> = mutableListOf()

    fun startTest(context: Context, nodes: MutableList<Server>, scope: CoroutineScope, callback: DelayTestCallback) {
        job?.cancel()
        val tested = nodes.toList()
        for (node in tested) {
            node.isTesting = true
        }
        job = scope.launch {
            try {
                coroutineScope {
                    for (node in tested) {
                        launch {
                            val delay = withContext(Dispatchers.IO) { probe(node) }
                            node.delay = delay
                            node.isTesting = false
                            // Report the node's current row; the list may have changed meanwhile.
                            val position = nodes.indexOfFirst { it === node }
                            if (position >= 0) {
                                callback.onNodeTested(position, delay)
                            }
                        }
                    }
                }
                callback.onTestCompleted()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback.onTestError(e.message ?: e.toString())
            }
        }
    }

    private fun probe(node: Server): Long {
        val port = node.port?.toIntOrNull()
        if (node.ip.isNullOrEmpty() || port == null || port !in 1..65535) {
            return -1
        }
        val socket = Socket()
        synchronized(this) { sockets.add(socket) }
        try {
            val start = System.nanoTime()
            socket.connect(InetSocketAddress(node.ip, port), TIMEOUT_MS)
            return (System.nanoTime() - start) / 1_000_000
        } catch (e: IOException) {
            return -1
        } finally {
            socket.close()
            synchronized(this) { sockets.remove(socket) }
        }
    }
}
