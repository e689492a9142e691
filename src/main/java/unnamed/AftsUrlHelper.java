/*
 * Turns a file id, an optional zoom and a biz id into a URL by handing them to a UrlRewriteRule.
 * The rule starts as the one UrlRewriter holds, and it can be replaced per instance.
 */
package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

/**
 * Builds MDN file and image URLs through its rewrite rule.
 */
public final class AftsUrlHelper {
    public static final Logger logger = Logger.getLogger("AftsUrlHelper");
    public UrlRewriteRule rule = UrlRewriter.alipayMdn;

    public final String buildFileUrl(String fileId, String bizId) {
        return rule.fileUrl(fileId, bizId);
    }

    public final String buildImageUrl(String fileId, String zoom, String bizId) {
        return rule.imageUrl(fileId, zoom, bizId);
    }
}
