package unnamed

/**
 * The kind of a stored server profile: one per share-link scheme the app parses, plus the two
 * kinds (custom configuration, policy group) whose server address is not checked before a start.
 */
enum class ConfigType {
    VMESS,
    CUSTOM,
    SHADOWSOCKS,
    SOCKS,
    VLESS,
    TROJAN,
    WIREGUARD,
    HYSTERIA2,
    HTTP,
    POLICYGROUP,
}
