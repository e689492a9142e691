package unnamed

import com.example.tools.dto.ProfileItem
import com.example.tools.util.Utils
import java.net.URI

/**
 * The query part of a share link: read into a map and applied to a profile. The same logic as
 * NetworkUtils.parseQuery/applyQueryParams (an R8-merged class).
 */
object UrlQueryUtils {

    /**
     * The query's pairs in order; values are URL-decoded, keys stay raw. A repeated key keeps its
     * first position and takes the last value. A value ends at its next "=".
     */
    @JvmStatic
    fun queryParams(uri: URI): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        for (pair in uri.rawQuery.split("&")) {
            val parts = pair.split("=")
            if (parts.size < 2) continue
            map[parts[0]] = Utils.decodeURIComponent(parts[1])
        }
        return map
    }

    /**
     * Transport and TLS settings from the query. Absent keys clear their fields, except the
     * network, which defaults to "tcp". Security is kept only for "tls" or "reality". An explicit
     * "1" in any of the insecure keys wins over a "0"; without either the default applies.
     */
    @JvmStatic
    fun applyQuery(item: ProfileItem, query: Map<String, String>, allowInsecure: Boolean) {
        item.network = query["type"] ?: "tcp"
        item.headerType = query["headerType"]
        item.host = query["host"]
        item.path = query["path"]
        item.seed = query["seed"]
        item.quicSecurity = query["quicSecurity"]
        item.quicKey = query["key"]
        item.mode = query["mode"]
        item.serviceName = query["serviceName"]
        item.authority = query["authority"]
        item.xhttpMode = query["mode"]
        item.xhttpExtra = query["extra"]
        item.security = query["security"]?.takeIf { it == "tls" || it == "reality" }
        val insecureKeys = listOf("insecure", "allowInsecure", "allow_insecure")
        item.insecure = when {
            insecureKeys.any { query[it] == "1" } -> true
            insecureKeys.any { query[it] == "0" } -> false
            else -> allowInsecure
        }
        item.sni = query["sni"]
        item.fingerPrint = query["fp"]
        item.alpn = query["alpn"]
        item.echConfigList = query["ech"]
        item.pinnedCA256 = query["pcs"]
        item.publicKey = query["pbk"]
        item.shortId = query["sid"]
        item.spiderX = query["spx"]
        item.mldsa65Verify = query["pqv"]
        item.flow = query["flow"]
    }
}
