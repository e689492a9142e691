package unnamed

import com.example.tools.dto.ProfileItem
import com.example.tools.util.Utils
import java.net.URI

/**
 * ss:// links, in either form: SIP002 ss://userinfo@host:port#remark, where userinfo is
 * "method:password" plain or in base64, and the older ss://base64(method:password@host:port)#remark.
 */
object ShadowsocksUrlParser {

    /**
     * Null when neither form gives a method, a password, a host and a port.
     */
    fun parse(url: String): ProfileItem? {
        val item = ProfileItem.create(ConfigType.SHADOWSOCKS)
        val body = url.removePrefix("ss://")
        val remarks = Utils.decodeURIComponent(body.substringAfter('#', ""))
        item.remarks = remarks.ifEmpty { "none" }
        val uri = runCatching { URI(Utils.fixIllegalUrl(url)) }.getOrNull()
        val credentials: String
        if (uri != null && uri.port > 0 && !uri.userInfo.isNullOrEmpty()) {
            val userInfo = uri.userInfo
            credentials = if (userInfo.contains(':')) userInfo else Utils.decode(userInfo)
            item.server = Strings.hostOf(uri)
            item.serverPort = uri.port.toString()
        } else {
            val decoded = Utils.decode(body.substringBefore('#'))
            val address = decoded.substringAfterLast('@', "")
            credentials = decoded.substringBeforeLast('@', "")
            item.server = address.substringBeforeLast(':', "").removePrefix("[").removeSuffix("]")
            item.serverPort = address.substringAfterLast(':', "")
        }
        item.method = credentials.substringBefore(':', "")
        item.password = credentials.substringAfter(':', "")
        if (item.method.isNullOrEmpty() || item.server.isNullOrEmpty() || Utils.parseInt(item.serverPort ?: "") <= 0) {
            return null
        }
        return item
    }
}
