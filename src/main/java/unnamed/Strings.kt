package unnamed

import java.net.URI

/**
 * Text helpers of the share-link parsers.
 */
object Strings {

    /**
     * The host of a server link; an IPv6 literal comes without its brackets, a link without a
     * host gives "".
     */
    @JvmStatic
    fun hostOf(uri: URI): String = uri.host?.removePrefix("[")?.removeSuffix("]") ?: ""

    /**
     * A WireGuard pre-shared key as given, or null when the link gives an empty one.
     */
    @JvmStatic
    fun normalizeKey(key: String): String? = key.ifEmpty { null }

    /** The text repeated count times ("" for 0). */
    @JvmStatic
    fun repeat(count: Int, text: String): String = text.repeat(count)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
