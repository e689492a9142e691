package unnamed

import com.example.tools.dto.ProfileItem
import com.example.tools.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * vmess:// links: base64 of a JSON object (v2rayN form: ps, add, port, id, scy, net, type, host,
 * path, tls, sni, alpn, fp).
 */
object VmessUrlParser {

    /**
     * Null when the text after the scheme is not base64 JSON, or when the address, port, id or
     * network is missing.
     */
    fun parse(url: String): ProfileItem? {
        val json = Utils.decode(url.removePrefix("vmess://"))
        val obj = runCatching { JsonParser.parseString(json) }.getOrNull()
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        fun field(name: String): String? = obj.text(name)?.takeIf { it.isNotEmpty() }
        val item = ProfileItem.create(ConfigType.VMESS)
        item.server = field("add") ?: return null
        item.serverPort = field("port") ?: return null
        item.password = field("id") ?: return null
        item.network = field("net") ?: return null
        item.remarks = field("ps") ?: "none"
        item.method = field("scy") ?: "auto"
        item.headerType = field("type")
        item.host = field("host")
        item.path = field("path")
        // gRPC carries its mode in "type" and its service name in "path".
        if (item.network == "grpc") {
            item.mode = item.headerType
            item.serviceName = item.path
            item.authority = item.host
        }
        item.security = field("tls")
        item.insecure = ProfileStore.getRuleStore().decodeBool("pref_allow_insecure", false)
        item.sni = field("sni")
        item.alpn = field("alpn")
        item.fingerPrint = field("fp")
        return item
    }

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
