package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public final class BufferedSinkJvm {
    private BufferedSinkJvm() {
    }

    /**
     * A fresh logger; callers give it its tag.
     */
    public static Logger getLogger() {
        return new Logger("WireProtobufCodec");
    }
}
