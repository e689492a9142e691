/*
 * Runs one of several background jobs chosen by an integer mode. Each job reads its input from
 * argument and writes its result to, or through, target. Modes 0 and 1 run image queries and store
 * the result in an IpRankDao. Mode 2 resolves a host name and caches the addresses. Mode 3 checks
 * a disk-cache file and fills an APFileQueryResult. Any other mode returns a cached or freshly
 * loaded utdid string. The casts in each branch assume the constructor got objects matching the
 * mode.
 */
package unnamed;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class MultiModeTask implements Callable {
    public final Object argument;
    /**
     * Selects the branch in call(): 0 is the original-image query, 1 the image query, 2 the host
     * lookup, 3 the cache-file check, and any other value the utdid lookup.
     */
    public final int mode;
    public final Object target;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UtdidHolder utdidHolder = null;
        switch (this.mode) {
            case 0: {
                String salt = CacheHolder.salt;
                // argument must be an APImageOriginalQuery and target an IpRankDao, or the casts
                // throw. The result goes into target's store field, and the TRUE return only
                // signals that the task finished.
                APImageQueryResult result_gimpl = ImageQueryManager.INS.queryOriginal((APImageOriginalQuery) this.argument);
                IpRankDao result_mbimpl = (IpRankDao) this.target;
                result_mbimpl.store = result_gimpl;
                return Boolean.TRUE;
            }
            case 1: {
                APImageQuery image_query = (APImageQuery) this.argument;
                ImageQueryManager imagequeryhelper = ImageQueryManager.INS;
                // Uses the same storage contract as mode 0, but with a plain APImageQuery
                // argument.
                APImageQueryResult result_t = ImageQueryHelper.queryImage(image_query);
                IpRankDao result_mbimpl = (IpRankDao) this.target;
                result_mbimpl.store = result_t;
                return Boolean.TRUE;
            }
            case 2: {
                String hostName = (String) this.argument;
                InetAddress[] resolveHost = MiscUtils.resolveHost(hostName);
                // A null lookup result skips caching and is returned as null. An empty array is
                // also returned but is not cached.
                if (resolveHost != null) {
                    try {
                        if (resolveHost.length > 0) {
                            Arrays.toString(resolveHost);
                            LogUtils.debug("HTTP_DNS");
                            ((CameraImageWrapper) this.target).getDnsCache().put(hostName, resolveHost);
                        }
                    } catch (Throwable error) {
                        // A failure while logging or caching is only logged, so the resolved
                        // addresses still reach the caller.
                        LogUtils.warn("HTTP_DNS", "InetAddrGetAllByNameTask#call fail.", error);
                    }
                }
                return resolveHost;
            }
            case 3: {
                DiskCache cache = CommonUtils5.getDiskCache3();
                String cacheId = (String) this.argument;
                String genPathByKey = cache.genPathByKey(cacheId);
                ObjectHolder file_mbimpl = (ObjectHolder) this.target;
                APFileQueryResult result_t = (APFileQueryResult) file_mbimpl.payload;
                // success is set from whether the generated path passes the file check, and path
                // is then filled only on success. For example, a missing file leaves success false
                // and path null.
                result_t.success = XFileUtils.checkFile(genPathByKey);
                APFileQueryResult result_t1 = (APFileQueryResult) file_mbimpl.payload;
                boolean exists = result_t1.success;
                result_t1.path = exists ? genPathByKey : null;
                Logger.P("FileServiceImpl", "queryCacheFile async ret=" + ((APFileQueryResult) file_mbimpl.payload).toString() + ";id=" + cacheId);
                return Boolean.TRUE;
            }
            default: {
                String utdidStr;
                try {
                    Context context = (Context) this.argument;
                    // Locking on UtdidManager.class makes the check-then-load of cachedInfo
                    // atomic. A second task waiting on the lock reuses the first task's result
                    // instead of loading again, as long as that result was not null.
                    synchronized (UtdidManager.class) {
                        UtdidHolder futdidinfo = UtdidManager.cachedInfo;
                        if (futdidinfo != null) {
                            utdidHolder = futdidinfo;
                        } else if (context != null) {
                            utdidHolder = UtdidManager.loadInfo(context);
                            UtdidManager.cachedInfo = utdidHolder;
                        }
                    }
                    if (utdidHolder != null && !StringChecks.isEmpty((String) utdidHolder.utdid)) {
                        utdidStr = (String) utdidHolder.utdid;
                    } else {
                        // Returned when there is no holder or its utdid is empty.
                        utdidStr = "ffffffffffffffffffffffff";
                    }
                } catch (Throwable error) {
                    // Any exception, including a failed cast of argument, is reported as an event
                    // through target and turns into an empty string. Callers therefore receive a
                    // string rather than a thrown error.
                    CommonUtils2.recordEvent((ExceptionContext) this.target, "third", "GetUtdidEx", error.getClass().getName());
                    utdidStr = "";
                }
                return utdidStr;
            }
        }
    }

    /**
     * Fixes mode 1, pairing an image query with the IpRankDao that receives the result.
     */
    public MultiModeTask(APImageQuery imageQuery, IpRankDao ipRankDao) {
        this.mode = 1;
        ImageQueryManager imagequeryhelper = ImageQueryManager.INS;
        this.argument = imageQuery;
        this.target = ipRankDao;
    }

    /**
     * General form: the caller must pair mode with argument and target types that the matching
     * branch casts to.
     */
    public MultiModeTask(int mode, Object argument, Object target) {
        this.mode = mode;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes mode 2; target is the object whose DNS cache receives the resolved addresses.
     */
    public MultiModeTask(CameraImageWrapper cameraDecodeManager, String hostName) {
        this.mode = 2;
        this.target = cameraDecodeManager;
        this.argument = hostName;
    }
}
