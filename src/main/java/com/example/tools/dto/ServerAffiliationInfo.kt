/*
 * Stores a measured test delay and formats it as display text.
 */
package com.example.tools.dto

data class ServerAffiliationInfo(
    var testDelayMillis: Long = 0L
) {
    /**
     * A delay of 0 gives empty text, while 120 gives "120ms".
     */
    fun getTestDelayString(): String {
        if (testDelayMillis == 0L) {
            return ""
        }
        return "" + testDelayMillis + "ms"
    }
}
