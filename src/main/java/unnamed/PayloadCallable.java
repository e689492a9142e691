/*
 * Runs one of several kinds of background work, chosen by an integer type, from a single Callable
 * class. Type 0 checks the file cache for an APFileReq. Type 1 runs a Runnable. Type 2 passes a
 * string to MiscUtils.resolveHost. Any other value runs a wrapped Callable inside a counted and
 * logged section.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;

import java.util.concurrent.Callable;

public final class PayloadCallable
    implements Callable
{

    /**
     * payload must match type: an APFileReq for 0, a Runnable for 1, a String for 2, and a
     * Callable otherwise, or the cast in call throws ClassCastException.
     */
    public PayloadCallable(Object payload, int type)
    {
        this.type = type;
        this.payload = payload;
    }

    public final Object call()
        throws Exception
    {
        int i = type;
        switch(i){
        default:
            try
            {
                // The counter is reset to 0 at Integer.MAX_VALUE before the increment, so it
                // becomes 1 instead of overflowing to a negative value.
                if(NetworkCounter.count >= 0x7fffffff)
                {
                    NetworkCounter.count = 0;
                }
                NetworkCounter.count = NetworkCounter.count + 1;
                LogUtils.begin("NetworkRunnable");
                Callable callable = (Callable)payload;
                Object obj = callable.call();
                return obj;
            }
            catch(Exception exception)
            {
                exception.toString();
                LogUtils.error("NetworkRunnable");
                // The failure is logged and rethrown to the caller, and the finally block still
                // closes the log section opened above.
                throw exception;
            }
            finally
            {
                LogUtils.end();
            }
        case 1:
            Runnable runnable = (Runnable)payload;
            runnable.run();
            return null;
        case 2:
            String s1 = (String)payload;
            return MiscUtils.resolveHost(s1);
        case 0:
            APFileReq apfilereq = (APFileReq)payload;
            String s3 = FileTaskUtils.checkCacheFile(apfilereq);
            // A non-empty cached path is a hit. It is written into the request and true is
            // returned. Otherwise false is returned and the request is not changed.
            boolean flag = TextUtils.isEmpty(s3) ^ true;
            if(flag)
            {
                apfilereq.setSavePath(s3);
            }
            return Boolean.valueOf(flag);
        }
    }

    /**
     * Leaves payload null, so it must be assigned before call runs.
     */
    public PayloadCallable(int type)
    {
        this.type = type;
    }

    public Object payload;
    public final int type;
}
