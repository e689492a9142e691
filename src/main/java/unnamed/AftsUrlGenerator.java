/*
 * Turns an image path, a last path segment, a business tag and an optional watermark request into
 * a download URL, with behaviour chosen by the int mode. Mode 0 (HTTP_GENERATOR) accepts only HTTP
 * paths and wraps the source URL, either Base64-encoded or as plain text under /uri/img/. Every
 * other mode (ALWAYS_VALID_GENERATOR) accepts any path and builds /afts/img/ or /afts/imgmk/ URLs
 * from it, or hands off to AftsUrlLogic. In each mode AftsConfig.isAftsEnabled picks the branch,
 * and domains, trace ids and tokens come from AftsUrlParts and AftsLinkConf.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.utils.ExPathUtils;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import java.io.File;

public final class AftsUrlGenerator implements StringPredicate {

    public final static AftsUrlGenerator HTTP_GENERATOR = new AftsUrlGenerator(0);
    public final static AftsUrlGenerator ALWAYS_VALID_GENERATOR = new AftsUrlGenerator(1);
    /**
     * Any value other than 0, not only 1, takes the default branch of every switch below.
     */
    public final int mode;


    public AftsUrlGenerator(int mode){
        this.mode = mode;
    }

    /**
     * Mode 0 accepts a path only if PathUtils.isHttp says so; every other mode accepts anything.
     */
    @Override
    public final boolean accept(String path){
        switch (mode) {
            case 0:
                return PathUtils.isHttp(path);
            default:
                return true;
        }
    }

    /**
     * The two modes differ here only in the flag passed to UrlBuilderUtils.buildUrl: false for
     * mode 0 and true otherwise.
     */
    @Override
    public final String buildUrl(String url, String suffix, AftsParams params){
        switch (mode) {
            case 0:
                return UrlBuilderUtils.buildUrl(url, suffix, params, false);
            default:
                return UrlBuilderUtils.buildUrl(url, suffix, params, true);

        }
    }

    @Override
    public final String buildImageUrl(String path, String lastPathSeg, String bz, APImageMarkRequest markInfo, AftsParams aftsParams){
        switch (mode) {
            case 0:
                String aftsUrl;
                if (AftsConfig.isAftsEnabled()) {
                    String str = "";
                    String tid=str;
                    // The tid parameter is added when no params are given or withTid is set;
                    // otherwise tid stays empty and workspaceid ends the URL with no value.
                    if(aftsParams == null || aftsParams.withTid == true){
                        tid = str+"&tid=" + LoggerFactory2.getTid();
                    }
                    String fileId = "";
                    // The whole segment is kept: the id, then any parameters from the first '&'
                    // onward. For "abc&w=1", fileid is "abc" and "&w=1" follows as is.
                    if(!TextUtils.isEmpty(lastPathSeg)){
                        fileId = lastPathSeg;
                    }

                    String domain = PathUtils.extractDomain(path);
                    String target = ConvergeConfigHolder.domainConf.getConvergeTargetDomain(domain);
                    // Domain convergence needs both a configured target domain and no explicit
                    // port (extractPort <= 0). String.replace swaps every occurrence of the domain
                    // text in the path, not only the host.
                    boolean flag = PathUtils.extractPort(path)<=0;
                    String targetPath = path;
                    if (!TextUtils.isEmpty(target) && flag) {
                        targetPath = path.replace(domain, target);
                    }
                    int mGatewayType = 1;
                    // getBaseUrl receives false because the gateway type is fixed at 1. The Base64
                    // of the converged path is followed directly by the group id and then the biz
                    // tag.
                    aftsUrl = AftsConfig.getBaseUrl(mGatewayType == 2)
                            + "/down/image?"
                            + "appid="
                            + AftsConfig.getAppId()
                            + "&bz="
                            + Base64.encodeToString(targetPath.getBytes(), 11)
                            + AftsConfig.getGroupId()
                            + (TextUtils.isEmpty(bz) ? "mdn-biz" : bz)
                            + "&fileid="
                            + fileId
                            + "&workspaceid="
                            + tid;
                    AftsUrlLogic.logger.p("genImageAftsUrlByUrl url aftsUrl="+aftsUrl+" ;original url="+path);

                } else {
                    // Unlike the enabled branch, the segment is split at its first '&': for
                    // "abc&w=1", fileid is "abc" and fileId2 is "&w=1", which is appended after
                    // bz.
                    String tid = AftsUrlParts.getTidParam(aftsParams);
                    String fileid=lastPathSeg;
                    String fileId2="";
                    if(!TextUtils.isEmpty(lastPathSeg) && lastPathSeg.contains("&")){
                        fileid = lastPathSeg.substring(0,lastPathSeg.indexOf("&"));
                        fileId2 = lastPathSeg.substring(lastPathSeg.indexOf("&"),lastPathSeg.length());
                    }

                    String domain = PathUtils.extractDomain(path);
                    String target = ConvergeConfigHolder.domainConf.getConvergeTargetDomain(domain);
                    boolean flag = PathUtils.extractPort(path)<=0;
                    String targetPath = path;
                    if (!TextUtils.isEmpty(target) && flag) {
                        targetPath = path.replace(domain, target);
                    }
                    // The /uri/img/ form also needs no explicit port. It puts the URL text in the
                    // path instead of Base64.
                    if (new AftsLinkConf().checkAftsUriSwitch() && flag) {

                        String url = targetPath.substring(targetPath.lastIndexOf("//")+2);
                        if(new AftsLinkConf().checkUrlWithEmptyZoom(url, bz)){
                            // Clearing the segment suppresses the zoom parameter; otherwise the
                            // whole segment, '&' parameters included, becomes the zoom value.
                            lastPathSeg = null;
                        }
                        aftsUrl = AftsUrlParts.getProtocol() + AftsUrlParts.getDomain(false) + "/uri/img/" + url +
                                "?bz=" + (TextUtils.isEmpty(bz)? "mdn-biz":bz) + (TextUtils.isEmpty(lastPathSeg)? "":"&zoom=" + lastPathSeg) + tid;

                    } else {

                        aftsUrl = AftsUrlParts.getProtocol() + AftsUrlParts.getDomain(false) + "/url/img/" + Base64.encodeToString(targetPath.getBytes(), 11) +
                                (TextUtils.isEmpty(fileid)?"":File.separator + fileid) + "?bz=" + (TextUtils.isEmpty(bz)? "mdn-biz":bz) +  fileId2 + tid;
                    }

                    AftsUrlParts.LOG.p("genImageAftsUrlByUrl url aftsUrl="+aftsUrl+" ;original url="+path);
                }
                return aftsUrl;
            default:
                String dlUrl;
                // With AFTS enabled, the whole build is handed to AftsUrlLogic.buildImageUrl with
                // the same arguments.
                if (AftsConfig.isAftsEnabled()) {
                    dlUrl = AftsUrlLogic.buildImageUrl(path, lastPathSeg, bz, markInfo, aftsParams);
                } else {
                    Logger logger = AftsUrlParts.LOG;
                    String fileid;
                    String param = "";
                    if (!TextUtils.isEmpty(lastPathSeg) && lastPathSeg.contains("&")) {
                        int pos = lastPathSeg.indexOf("&");
                        fileid = lastPathSeg.substring(0, pos);
                        param = lastPathSeg.substring(pos, lastPathSeg.length());
                    } else {
                        fileid = lastPathSeg;
                    }

                    boolean flag;
                    // flag selects the mass domain and the token path. It is forced on for a
                    // new-style id that is not public; otherwise checkForceMass(bz) decides.
                    if(!PathUtils.checkAftIdNew(path) || PathUtils.isFilePublic(path)) {
                        flag = new AftsLinkConf().checkForceMass(bz);
                    } else {
                        flag = true;
                    }

                    String domain;
                    if(flag) {
                        // The mass host is the configured online domain when online, a fixed dev
                        // host for envType 2, and another fixed host otherwise.
                        if (DeviceUtils2.isOnline()) {
                            domain = new AftsLinkConf().getOnlineMassDomain();
                        } else if(DeviceUtils2.envType == 2){
                            domain = "mdgwdev.example";
                        } else {
                            domain = "mass.example";
                        }
                    } else {
                        domain = AftsUrlParts.getDomain(true);
                    }

                    String tid;
                    // On the mass path the trace id is added only if needTraceId allows; the
                    // regular path always asks getTidParam.
                    if(flag){
                        tid = new AftsLinkConf().needTraceId() ? AftsUrlParts.getTidParam(aftsParams):"";
                    } else {
                        tid = AftsUrlParts.getTidParam(aftsParams);
                    }
                    String tokenParam = null;
                    if(flag){
                        tokenParam = AftsUrlParts.getTokenParam(path, aftsParams);
                    }

                    // Builds the watermark URL: mk=i followed by position, transparency, padding x
                    // and y, percent, an empty field and the mark id, all comma-separated. Null
                    // Integers print as "null", and no token is added here.
                    if(markInfo != null) {
                        String protocol = AftsUrlParts.getProtocol();
                        String fileName = "";
                        if (!TextUtils.isEmpty(fileid)) {
                            fileName = File.separator + fileid;
                        }
                        String biz = bz;
                        if(TextUtils.isEmpty(bz)) {
                            biz = "mdn-biz";
                        }
                        Integer position = markInfo.getPosition();
                        Integer transparency = markInfo.getTransparency();
                        Integer x = markInfo.getPaddingX();
                        Integer y = markInfo.getPaddingY();
                        Integer scale = markInfo.getPercent();
                        String markId = markInfo.getMarkId();
                        StringBuilder sb = new StringBuilder();
                        sb.append(protocol).append(domain).append("/afts/imgmk").append("/").append(path).append(fileName).
                                append("?bz=").append(biz).append(param).append(tid).append("&mk=i").append(",").append(position).
                                append(",").append(transparency).append(",").append(x).append(",").append(y).append(",").append(scale).append
                                        (",").append(",").append(markId);
                        dlUrl = sb.toString();
                        logger.d("genDlImageAftsUrl mk aftsUrl=" + dlUrl);
                    } else {
                        dlUrl = AftsUrlParts.getProtocol() + domain + "/afts/img/" + path + (TextUtils.isEmpty(fileid) ? "" : File
                                .separator + fileid) + "?bz=" + (TextUtils.isEmpty(bz) ? "mdn-biz" : bz) + param + tid;
                        // Only when a token exists is it appended and the whole URL passed through
                        // ExPathUtils.urlEncode; without a token the URL is returned unencoded.
                        if(!TextUtils.isEmpty(tokenParam)){
                            dlUrl = dlUrl+tokenParam;
                            dlUrl = ExPathUtils.urlEncode(dlUrl);
                        }
                        logger.p("genDlImageAftsUrl aftsUrl=" + dlUrl);
                    }
                }
                return dlUrl;
        }
    }
}
