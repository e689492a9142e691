/*
 * Builds download URLs for plain files and for images from a file id, a biz id and optional
 * AftsParams. An id that passes checkAftIdNew and is not public always gets a token; any other id
 * gets one only when AftsLinkConf.checkForceMass accepts the biz id. Both builders share
 * getTokenParam. They assemble the host, app id, biz id (default "mdn-biz"), file id, trace id and
 * workspace id into a query string. When a token is added, the whole URL is passed through
 * ExPathUtils.urlEncode.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.apmutils.utils.ExPathUtils;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

public abstract class AftsUrlConvertor {

    public static final Logger logger = LoggerFactory2.getLogger("AftsUrlConvertorUtils");

    /**
     * The expiry comes from aftsParams.expireTime, or from a fresh AftsLinkConf default when
     * aftsParams is null. The result is "&t=" plus the token, or null when TokenHelper returns an
     * empty token, so callers test it with TextUtils.isEmpty.
     */
    public static String getTokenParam(String id, AftsParams aftsParams) {
        int time;
        if (aftsParams == null) {
            String tag = LoggerFactory2.tag;
            ConvergeDomainConf domainConf = DomainConfHolder.domainConf;
            time = new AftsLinkConf().aftsTokenExpireTime;
        } else {
            time = aftsParams.expireTime;
        }
        String token = TokenHelper.createToken(time, id);
        if (!TextUtils.isEmpty(token)) {
            return "&t=" + token;
        }
        return null;
    }

    /**
     * With needEncodedId true, the id goes into the URL unchanged and the host is chosen with that
     * flag. With false, the id is Base64-encoded first. A public id, or one that fails
     * checkAftIdNew, carries no token unless its biz is forced to mass.
     */
    public static String buildDownloadUrl(String id, String bizId, AftsParams aftsParams, boolean needEncodedId) {
        String tokenParam;
        String encodedId;
        if (!PathUtils.checkAftIdNew(id) || PathUtils.isFilePublic(id)) {
            ConvergeDomainConf domainConf = DomainConfHolder.domainConf;
            tokenParam = !new AftsLinkConf().checkForceMass(bizId) ? null : getTokenParam(id, aftsParams);
        } else {
            tokenParam = getTokenParam(id, aftsParams);
        }
        String downloadHost = NetworkUtils2.getDownloadHost(needEncodedId);
        String appName = NetworkUtils2.getAppId();
        if (TextUtils.isEmpty(bizId)) {
            bizId = "mdn-biz";
        }
        if (needEncodedId) {
            encodedId = id;
        } else {
            // Flag 11 combines android.util.Base64 URL_SAFE, NO_WRAP and NO_PADDING, so the
            // encoded id has no '+', '/', '=' or line breaks inside the query.
            encodedId = Base64.encodeToString(id.getBytes(), 11);
        }
        String traceId = LoggerFactory2.getTraceId();
        String workspaceId = NetworkUtils2.getWorkspaceId();
        StringBuilder sb = new StringBuilder();
        sb.append(downloadHost);
        // An empty or null bizId has already been replaced by "mdn-biz", so the bz parameter is
        // never blank.
        sb.append("/down/file?appid=").append(appName).append("&bz=").append(bizId);
        sb.append("&fileid=").append(encodedId).append("&tid=").append(traceId);
        sb.append("&workspaceid=").append(workspaceId);
        String aftsUrl = sb.toString();
        // Only the tokened URL is encoded, and it is encoded as a whole string, not just the
        // token. Without a token the raw URL is returned.
        if (!TextUtils.isEmpty(tokenParam)) {
            String realUrl = aftsUrl + tokenParam;
            aftsUrl = ExPathUtils.urlEncode(realUrl);
        }
        logger.p("genFileDlAftsUrl aftsUrl=" + aftsUrl + " ;original path=" + id);
        return aftsUrl;
    }

    /**
     * Builds an image URL. In the watermark branch, taken when markRequest is non-null, the URL
     * never gets a token and is never URL-encoded. Otherwise the token and the encoding follow the
     * same rules as buildDownloadUrl.
     */
    public static String buildImageUrl(String id, String zoom, String bizId, APImageMarkRequest markRequest, AftsParams aftsParams) {
        String traceParam = "";
        String zoomParams;
        // Everything from the first '&' in zoom is appended as extra query text. For example, zoom
        // "300x300&q=80" gives zoomParams "&q=80", while a zoom without '&' adds nothing.
        if (!TextUtils.isEmpty(zoom) && zoom.contains("&")) {
            int index = zoom.indexOf("&");
            zoom.substring(0, index);
            zoomParams = zoom.substring(index, zoom.length());
        } else {
            zoomParams = "";
        }
        boolean mass;
        if (PathUtils.checkAftIdNew(id) && !PathUtils.isFilePublic(id)) {
            mass = true;
        } else {
            ConvergeDomainConf domainConf = DomainConfHolder.domainConf;
            AftsLinkConf conf = new AftsLinkConf();
            mass = conf.checkForceMass(bizId);
        }
        // the returned domains are not used here
        if (mass) {
            if (DomainSwitch.isEnabled()) {
                ConvergeDomainConf domainConf = DomainConfHolder.domainConf;
                new AftsLinkConf().getOnlineMassDomain();
            }
        } else if (DomainSwitch.isEnabled()) {
            ConvergeDomainConf domainConf = DomainConfHolder.domainConf;
            new AftsLinkConf().getOnlineDomain(true);
        }
        // A non-mass id always gets a trace id unless aftsParams has traceEnabled false. For a
        // mass id, AftsLinkConf.needTraceId must also allow it.
        boolean traceAllowed = true;
        if (mass) {
            ConvergeDomainConf domainConf = DomainConfHolder.domainConf;
            traceAllowed = new AftsLinkConf().needTraceId();
        }
        if (traceAllowed && (aftsParams == null || aftsParams.traceEnabled)) {
            traceParam = "&tid=" + LoggerFactory2.getTraceId();
        }
        String tokenParam = mass ? getTokenParam(id, aftsParams) : null;
        if (markRequest != null) {
            String downloadHost = NetworkUtils2.getDownloadHost(true);
            String appName = NetworkUtils2.getAppId();
            String workspaceId = NetworkUtils2.getWorkspaceId();
            String bz = !TextUtils.isEmpty(bizId) ? bizId : "mdn-biz";
            Integer position = markRequest.getPosition();
            Integer transparency = markRequest.getTransparency();
            Integer paddingX = markRequest.getPaddingX();
            Integer paddingY = markRequest.getPaddingY();
            Integer percent = markRequest.getPercent();
            String markId = markRequest.getMarkId();
            StringBuilder sb = new StringBuilder();
            sb.append(downloadHost);
            sb.append("/down/image?appid=").append(appName).append("&fileid=").append(id);
            sb.append("&workspaceid=").append(workspaceId).append("&bz=").append(bz);
            // The mark parameter lists position, transparency, paddingX, paddingY, percent, an
            // empty slot and markId. For example, 9, 50, 10, 10, 20 and "m1" give
            // "&mk=i,9,50,10,10,20,,m1". A null Integer is appended as "null".
            sb.append(zoomParams).append(traceParam).append("&mk=i,").append(position).append(",")
                    .append(transparency).append(",").append(paddingX).append(",").append(paddingY).append(",")
                    .append(percent).append(",,").append(markId);
            String aftsUrl = sb.toString();
            logger.d("genDlImageAftsUrl mk aftsUrl=".concat(aftsUrl));
            return aftsUrl;
        }
        String downloadHost = NetworkUtils2.getDownloadHost(true);
        String appName = NetworkUtils2.getAppId();
        String bz = !TextUtils.isEmpty(bizId) ? bizId : "mdn-biz";
        String workspaceId = NetworkUtils2.getWorkspaceId();
        StringBuilder sb = new StringBuilder();
        sb.append(downloadHost);
        sb.append("/down/image?appid=").append(appName).append("&bz=").append(bz);
        sb.append(zoomParams).append(traceParam).append("&fileid=").append(id);
        sb.append("&workspaceid=").append(workspaceId);
        String aftsUrl = sb.toString();
        if (!TextUtils.isEmpty(tokenParam)) {
            aftsUrl = ExPathUtils.urlEncode(aftsUrl + tokenParam);
        }
        logger.p("genDlImageAftsUrl aftsUrl=" + aftsUrl);
        return aftsUrl;
    }
}
