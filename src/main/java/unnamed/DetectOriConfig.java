/*
 * Holds one integer setting on top of BaseConfig and renders it as
 * DetectOriConfig=[inPadBlackList=N] for logging.
 */
package unnamed;

import com.alipay.xmedia.apmutils.config.BaseConfig;

public final class DetectOriConfig extends BaseConfig {

    public int inPadBlackList = 0; //黑名单

    @Override
    public final String toString() {
        StringBuilder ret = new StringBuilder("DetectOriConfig=[")
            .append("inPadBlackList=").append(inPadBlackList);
        return ret.append("]").toString();
    }
}
