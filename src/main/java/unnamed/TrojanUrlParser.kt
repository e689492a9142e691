/*
 * Parses a trojan share link into a ProfileItem: remark from the fragment, server, port and
 * password from the authority, and transport settings from the query.
 */
package unnamed

import com.example.tools.dto.ProfileItem
import com.example.tools.util.Utils
import java.net.URI

/**
 * trojan://password@host:port?query#remark links.
 */
object TrojanUrlParser {

    /**
     * Without a query the link means TCP with TLS; a query's "security" replaces TLS.
     */
    fun parse(url: String): ProfileItem? {
        val allowInsecure = ProfileStore.getRuleStore().decodeBool("pref_allow_insecure", false)
        val item = ProfileItem.create(ConfigType.TROJAN)
        val uri = URI(Utils.fixIllegalUrl(url))
        // A missing or empty fragment gives the remark "none".
        item.remarks = Utils.decodeURIComponent(uri.fragment ?: "").ifEmpty { "none" }
        item.server = Strings.hostOf(uri)
        item.serverPort = uri.port.toString()
        item.password = uri.userInfo
        if (uri.rawQuery.isNullOrEmpty()) {
            item.network = "tcp"
            item.security = "tls"
            item.insecure = allowInsecure
        } else {
            val query = UrlQueryUtils.queryParams(uri)
            UrlQueryUtils.applyQuery(item, query, allowInsecure)
            // applyQuery keeps only tls or reality; this line then overwrites that with the raw
            // query value, falling back to tls.
            item.security = query["security"] ?: "tls"
        }
        return item
    }
}
