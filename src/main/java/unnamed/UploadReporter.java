/*
 * Writes a video upload outcome as one info log line tagged VideoReport, listing every argument as
 * key=value; nothing is sent anywhere else.
 */
package unnamed;

import android.util.Log;

public final class UploadReporter {
    private UploadReporter() {
    }

    /**
     * Logs a video upload's outcome.
     */
    public static void report(int code, long size, int costMillis, int sourceType, int taskType, String cloudId, String md5, String traceId, int videoType, int kind, String msg, String bizType, boolean flag, long elapsed) {
        // Null strings print as "null", and no value is escaped.
        Log.i("VideoReport", "upload code=" + code + " size=" + size + " cost=" + costMillis + " source=" + sourceType + " task=" + taskType + " cloudId=" + cloudId + " md5=" + md5 + " traceId=" + traceId + " videoType=" + videoType + " kind=" + kind + " msg=" + msg + " biz=" + bizType + " flag=" + flag + " elapsed=" + elapsed);
    }
}
