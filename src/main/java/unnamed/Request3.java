/*
 * Holds settings for one request. It keeps a source type fixed at construction, a token expiry
 * read from a newly built AftsLinkConf, an HTTPS preference, a retry flag and extra params created
 * on demand.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

import java.util.HashMap;

public final class Request3 {
    public int tokenExpireTime;
    public HashMap params;
    public boolean preferHttps;
    public final int sourceType;
    public boolean isRetry = false;

    public Request3(int sourceType) {
        String defaultValue = RequestConstants.defaultValue;
        ConvergeDomainConf convergeDomainConf = DomainConfig.convergeDomainConf;
        this.tokenExpireTime = new AftsLinkConf().aftsTokenExpireTime;
        this.sourceType = sourceType;
    }

    /**
     * Null or empty ids are ignored. params is created on first use, and a later call replaces an
     * earlier bizId.
     */
    public final void setBizId(String bizId) {
        if (TextUtils.isEmpty(bizId)) {
            return;
        }
        if (this.params == null) {
            this.params = new HashMap();
        }
        this.params.put("bizId", bizId);
    }

    @Override
    public final String toString() {
        // tokenExpireTime and isRetry are left out of the text.
        return "Request{sourceType=" + this.sourceType + ", preferHttps=" + this.preferHttps + ", params=" + this.params + '}';
    }
}
