/*
 * Enumerates switch names; defaultValue gives the fallback number for the numeric ones, and two
 * accessors forward to it unchanged.
 */
package unnamed;

/**
 * The keys of the transport switches that ConfigManager holds.
 */
public enum ConfigKey {
    ADVANCED_NET_PERF_PROFILING,
    ALI_DOMAIN_KEYWORD_LIST,
    APP_SEC,
    BGRPC_GO_SPDY_GRAY,
    BIFROST_DISABLSE_RPC_DOWNGRADE,
    CDN_CN_CONV_SWITCH,
    CDN_CONVERGE_SWITCH,
    EXPORT_RES_DATA_LIMIT,
    FAST_RETURN_FAILURE_FOR_THIRDPARTY_HOST,
    GET_ALL_BY_NAME_TIME_OUT,
    GO_SPDY_APIS,
    GW_FORCE_HTTPS,
    HIGH_AVAIL_GRAY_SWITCH,
    IPC_ERROR_ALL_RPC_GO_SPDY,
    IPC_ERROR_GO_SPDY,
    IPRANK_AB_SWITCH,
    IPRANK_DELETE_THRESHOLD,
    IPRANK_H5_SWITCH,
    IPRANK_MAX_SIZE,
    IPRANK_MODEL_SWITCH,
    IPRANK_TTL,
    LOG_PRIO_SWITCH,
    LOG_UPLOAD_SIZE,
    NBNET_DL_SWITCH,
    NBNET_UP_SWITCH,
    NET_QOS_INTERFER,
    RPC_SELF_ENCTYPT,
    RPC_SIGN_TYPE,
    SIGN_ATLAS_OPEN,
    SINGAL_STATE_SWITCH,
    SWITCH_OPRATIONTTYPE,
    SW_TAG_CFG,
    SW_TAG_SWITCH,
    UPLOAD_ATONCE,
    USE_LIBV,
    USE_URGENT_RPC_POOL,
    WHITE_LIST_USER;

    /**
     * The value a numeric switch has while the config holds none.
     */
    public int defaultValue() {
        // Only three keys have non-zero defaults; every other key, including LOG_UPLOAD_SIZE and
        // GET_ALL_BY_NAME_TIME_OUT, falls back to 0.
        switch (this) {
            case EXPORT_RES_DATA_LIMIT:
                // 512 * 1024 works out to 524288.
                return 512 * 1024;
            case IPRANK_MAX_SIZE:
                return 50;
            case IPRANK_TTL:
                // 86400 equals 24 * 60 * 60.
                return 86400;
            default:
                return 0;
        }
    }

    /**
     * getDefaultValue and getDefaultInt both forward to defaultValue, so changing that switch
     * changes all three.
     */
    public int getDefaultValue() {
        return defaultValue();
    }

    public int getDefaultInt() {
        return defaultValue();
    }
}
