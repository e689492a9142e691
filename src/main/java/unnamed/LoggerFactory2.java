package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

import java.util.UUID;

/**
 * Loggers of the media URL builders, and the trace id their URLs carry.
 */
public final class LoggerFactory2 {
    public static String tag = "AftsUrl";

    private LoggerFactory2() {
    }

    public static Logger getLogger(String name) {
        return Logger.getLogger(name);
    }

    public static String getTraceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getTid() {
        return getTraceId();
    }
}
