package com.example.tools.util

import android.util.Base64
import android.util.Patterns
import java.net.URLDecoder
import java.util.UUID

object Utils {

    /**
     * A new random id without dashes, used as the key of a stored profile.
     */
    fun getUuid(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * True for a web URL or a domain name; null and empty text are not.
     */
    fun isValidUrl(value: String?): Boolean =
        !value.isNullOrEmpty() &&
                (Patterns.WEB_URL.matcher(value).matches() || Patterns.DOMAIN_NAME.matcher(value).matches())

    /**
     * True for an IPv4 or IPv6 literal (brackets and a zone suffix allowed), never for a name.
     */
    fun isPureIpAddress(value: String): Boolean {
        if (Patterns.IP_ADDRESS.matcher(value).matches()) return true
        val ipv6 = value.removePrefix("[").removeSuffix("]").substringBefore('%')
        return ipv6.contains(':') && ipv6.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' || it == ':' || it == '.' } &&
                runCatching { java.net.InetAddress.getByName(ipv6) }.isSuccess
    }

    /**
     * A share link with the characters java.net.URI rejects (space, '|') percent-encoded.
     */
    fun fixIllegalUrl(str: String): String = str.replace(" ", "%20").replace("|", "%7C")

    /**
     * URL-decoded text; text that does not decode is returned as given.
     */
    fun decodeURIComponent(url: String): String =
        runCatching { URLDecoder.decode(url, "UTF-8") }.getOrDefault(url)

    /**
     * Base64 text (standard or URL-safe alphabet, padding optional) decoded as UTF-8; "" when it
     * is null or not base64.
     */
    fun decode(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        for (flags in intArrayOf(Base64.NO_WRAP, Base64.NO_WRAP or Base64.URL_SAFE)) {
            val bytes = runCatching { Base64.decode(text.trim(), flags) }.getOrNull()
            if (bytes != null) return String(bytes, Charsets.UTF_8)
        }
        return ""
    }

    /**
     * The number in the text, or 0 when it is not one.
     */
    fun parseInt(str: String): Int = str.trim().toIntOrNull() ?: 0
}
