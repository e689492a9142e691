/*
 * Describes one server entry as a flat set of mutable fields that several kinds of configuration
 * share. A field that a kind does not use stays null, so one class can hold any of them. Only
 * subscriptionId, configType and remarks are non-null. Start from create for a given kind, then
 * set only the fields a link or form supplies.
 */
package com.example.tools.dto

import unnamed.ConfigType

/**
 * A stored server configuration, kept as JSON under its key in the profile store. The share-link
 * parsers fill it; the core's configuration is built from it.
 */
data class ProfileItem(
    var subscriptionId: String = "",
    var configType: ConfigType = ConfigType.VMESS,
    var remarks: String = "",
    var server: String? = null,
    var serverPort: String? = null,
    var username: String? = null,
    var password: String? = null,
    var method: String? = null,
    var network: String? = null,
    var headerType: String? = null,
    var host: String? = null,
    var path: String? = null,
    var seed: String? = null,
    var quicSecurity: String? = null,
    var quicKey: String? = null,
    var mode: String? = null,
    var serviceName: String? = null,
    var authority: String? = null,
    var xhttpMode: String? = null,
    var xhttpExtra: String? = null,
    var security: String? = null,
    var insecure: Boolean? = null,
    var sni: String? = null,
    var fingerPrint: String? = null,
    var alpn: String? = null,
    var echConfigList: String? = null,
    var pinnedCA256: String? = null,
    var publicKey: String? = null,
    var shortId: String? = null,
    var spiderX: String? = null,
    var mldsa65Verify: String? = null,
    var flow: String? = null,
    var secretKey: String? = null,
    var localAddress: String? = null,
    var preSharedKey: String? = null,
    var mtu: Int? = null,
    var reserved: String? = null,
    var obfsPassword: String? = null,
    var portHopping: String? = null,
    var portHoppingInterval: String? = null,
) {
    /**
     * Every field except configType keeps its default: empty strings for subscriptionId and
     * remarks, and null for all the rest.
     */
    companion object {
        /** An empty profile of this kind. */
        fun create(configType: ConfigType) = ProfileItem(configType = configType)
    }
}
