package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public final class Environment2 {
    private Environment2() {
    }

    /**
     * A fresh logger; callers give it its tag with setTag.
     */
    public static Logger createLogger() {
        return new Logger("Environment");
    }

    public static Logger newLogger() {
        return createLogger();
    }

    public static Logger getLogger() {
        return createLogger();
    }
}
