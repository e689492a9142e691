/*
 * Chooses which kind of network subtask should load an image request and queues it, in place of
 * the base task's own network start. Routing is active only when mode is 1, the request is not
 * local and the AFTS image switch is on for the request's biz type; otherwise startNet falls
 * through to BaseNetTask. HTTP paths are classified by domain, converge mapping, whitelist, CDN
 * optimization and composite key. Non-HTTP paths are classified by offline handling and cut scale
 * type. The chosen netType goes to TaskFactory, and the created task is queued with addTask using
 * the same callback and request.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

public final class AftsLinkTask extends BaseNetTask {

    private static final String TAG = "ImageUniLinkLocalTask";

    /**
     * Selects behavior: 0 makes call run runTask and return null, 1 turns on the routing in
     * startNet, and any other value leaves both methods to the base class.
     */
    public final int mode;

    public AftsLinkTask(int mode, CallbackWrapper callbacks, DownloadRequest2 request) {
        super(request, callbacks);
        this.mode = mode;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0:
                runTask();
                return null;
            default:
                return super.call();
        }
    }

    @Override
    public boolean startNet() {
        switch (mode) {
            case 1: {
                boolean isStartNet;
                DownloadRequest2 request = this.request;
                // Local requests, or biz types with the switch off, skip routing and use the base
                // network start. netType starts at 1 and stays 1 if no later rule matches.
                if (!request.isLocalRequest()
                        && AppHolder.getInstance().getAftsLinkConf().isAftsImageSwitchOn(request.options.getBizType())) {
                    int netType = 1;
                    Uri uri = Uri.parse(request.path);
                    String linkTag = LinkConstants.TAG;
                    if (PathUtils.isHttp(uri)) {
                        //网络图逻辑
                        //获取domain
                        String tmpHost = PathUtils.extractDomain(request.url);
                        // Parsed as empty host OR (non-AFTS domain AND no extractable aftsId),
                        // since && binds tighter than ||. Only then are the converge, whitelist
                        // and CDN checks run; a known AFTS domain or an extractable id goes
                        // straight to netType 2.
                        if (TextUtils.isEmpty(tmpHost)
                                || !AppHolder.getInstance().isAftsDomain(tmpHost)
                                && !AppHolder.getInstance().getAftsLinkConf().checkExtractAftsId(request.url, request.options.getBizType())) {
                            AftsLinkConf linkConf = AppHolder.getInstance().getAftsLinkConf();
                            ConvergeDomainConf convergeConf = AppHolder.getInstance().convergeDomainConf;
                            String cdnDomain = null;
                            String convergeDomain;
                            if (convergeConf != null) {
                                convergeDomain = convergeConf.getConvergeTargetDomain(tmpHost);
                            } else {
                                convergeDomain = null;
                            }
                            // 命中aftsId白名单,则匹配
                            if (linkConf.checkAftsSupportHost(TextUtils.isEmpty(convergeDomain) ? tmpHost : convergeDomain,
                                    request.options.getBizType(), request.url)) {
                                request.aftsSource = 1;
                                netType = 2;
                            } else {
                                ImageCdnConfig cdnConf = AppHolder.getInstance().getCdnOptimizeConf();
                                ConvergeDomainConf convergeConf2 = AppHolder.getInstance().convergeDomainConf;
                                if (convergeConf2 != null) {
                                    cdnDomain = convergeConf2.getConvergeTargetDomain(tmpHost);
                                }
                                // Example: an HTTP URL whose host is not an AFTS domain, with no
                                // aftsId, that misses the whitelist and passes shouldOptimize gets
                                // netType 7, and aftsSource is left unchanged.
                                if (cdnConf.shouldOptimize(!TextUtils.isEmpty(cdnDomain) ? cdnDomain : tmpHost,
                                        request.options.getBizType(), request.url)) {
                                    netType = 7;
                                } else {
                                    request.options.getBizType();
                                    // Last AFTS check: a composite key match gives netType 2 with
                                    // aftsSource 2, and a miss keeps the initial netType 1.
                                    if (AppHolder.getInstance().getAftsLinkConf().checkAftsCompositeKey(request.url, request.options.getBizType())) {
                                        netType = 2;
                                        request.aftsSource = 2;
                                    }
                                }
                            }
                        } else {
                            netType = 2;
                        }
                    } else {
                        //离线图逻辑
                        if (isOfflineHandled()) {
                            return true;
                        }
                        // Without cutting, netType 5 is used unless the Django original-task
                        // option is on, which picks 2. With cutting, needsCutTask decides between
                        // 3 and 2.
                        if (CutScaleType.NONE.equals(loadOptions.getCutScaleType())) {
                            if (!AppHolder.getInstance().getAftsLinkConf().checkDjangoOriginalTaskOpt(request.options.getBizType())) {
                                netType = 5;
                            } else {
                                netType = 2;
                            }
                        } else if (needsCutTask()) {
                            netType = 3;
                        } else {
                            netType = 2;
                        }
                    }

                    addTask(TaskFactory.create(netType, this.callback, request).createTask());

                    Logger.D(TAG, "startAftsLinkNetTask cachekey=" + request.cacheKey +
                            " ;netType=" + netType);
                    isStartNet = false;
                } else {
                    isStartNet = super.startNet();
                }

                return isStartNet;
            }
            default:
                return super.startNet();
        }
    }
}
