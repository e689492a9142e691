/*
 * Maps file ids to download and image URLs under two fixed rules. The identity rewriter returns
 * the id unchanged and covers the paths that isDjangoPath rejects. The other rewriter covers every
 * path and builds query URLs with fileid, an optional zoom and bz parameters. Its host depends on
 * DeviceUtils2.isReleaseEnv.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.utils.PathUtils;

public final class UrlRewriter implements UrlRewriteRule {
    public static final UrlRewriter identity = new UrlRewriter(0);

    public static final UrlRewriter alipayMdn = new UrlRewriter(1);

    public final int kind;

    /**
     * Kinds other than 0 all behave like kind 1, since each switch treats every nonzero value as
     * its default case.
     */
    public UrlRewriter(int kind) {
        this.kind = kind;
    }

    /**
     * Whether the given path is handled by this rewriter.
     *
     * @param path input path
     */
    @Override
    public final boolean covers(String path) {
        switch (this.kind) {
            case 0:
                return !PathUtils.isDjangoPath(path);
            default:
                return true;
        }
    }

    /**
     * Builds the URL of a file.
     */
    @Override
    public final String fileUrl(final String fileId, final String bizName) {
        switch (this.kind) {
            case 0:
                return fileId;
            default:
                // Release environments get an HTTPS host; any other environment gets an HTTP host
                // with an explicit port.
                if (DeviceUtils2.isReleaseEnv()) {
                    ConvergeDomainConf conf = ConvergeConfigHolder.conf;
                    new DomainProbe();
                    // Handle empty string
                    String biz = bizName;
                    // TextUtils.isEmpty treats null and empty alike, so both get the fixed default
                    // biz name.
                    if (TextUtils.isEmpty(biz)) {
                        biz = "mdn-biz";
                    }
                    // Example: fileId abc with an empty bizName yields the file endpoint with
                    // fileid=abc and bz set to the default name.
                    return StringUtil.concatFour("https://mdn.alipay.com/wsdk/file?fileid=", fileId, "&bz=", biz);
                } else {
                    // Handle empty string
                    String biz = bizName;
                    if (TextUtils.isEmpty(biz)) {
                        biz = "mdn-biz";
                    }
                    return StringUtil.concatFour("http://mmtcdp.stable.alipay.net:443/wsdk/file?fileid=", fileId, "&bz=", biz);
                }
        }
    }

    /**
     * Builds the URL of an image at the given zoom.
     */
    @Override
    public final String imageUrl(final String fileId, final String zoom, final String bizName) {
        switch (this.kind) {
            case 0:
                return fileId;
            default:
                if (DeviceUtils2.isReleaseEnv()) {
                    ConvergeDomainConf conf = ConvergeConfigHolder.conf;
                    new DomainProbe();
                    // Handle empty string
                    String biz = bizName;
                    if (TextUtils.isEmpty(biz)) {
                        biz = "mdn-biz";
                    }
                    // Parameters follow the order fileid, zoom, bz, with zoom inserted exactly as
                    // given.
                    return StringUtil.startBuilder("https://mdn.alipay.com/wsdk/img?fileid=", fileId, "&zoom=", zoom, "&bz=")
                            .append(biz).toString();
                } else {
                    // Handle empty string
                    String biz = bizName;
                    if (TextUtils.isEmpty(biz)) {
                        biz = "mdn-biz";
                    }
                    return StringUtil.startBuilder("http://mmtcdp.stable.alipay.net:443/wsdk/img?fileid=", fileId, "&zoom=", zoom, "&bz=")
                            .append(biz).toString();
                }
        }
    }
}
