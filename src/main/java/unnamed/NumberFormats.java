package unnamed;

import android.util.Log;

public final class NumberFormats {
    private NumberFormats() {
    }

    /**
     * Logs a video download's outcome: code, size, time taken, id, trace id, kind, message,
     * business type, the failure flag and the elapsed realtime.
     */
    public static void reportDownload(int code, long size, int costMillis, String id, String traceId, int kind, String msg, String bizType, boolean failed, long elapsed) {
        Log.i("VideoReport", "download code=" + code + " size=" + size + " cost=" + costMillis + " id=" + id + " traceId=" + traceId + " kind=" + kind + " msg=" + msg + " biz=" + bizType + " failed=" + failed + " elapsed=" + elapsed);
    }

    /**
     * Logs a video upload's outcome, as reportDownload does.
     */
    public static void reportUpload(int code, long size, int costMillis, int sourceType, int taskType, String cloudId, String md5, String traceId, int videoType, int kind, String msg, String bizType, boolean failed, long elapsed) {
        Log.i("VideoReport", "upload code=" + code + " size=" + size + " cost=" + costMillis + " source=" + sourceType + " task=" + taskType + " cloudId=" + cloudId + " md5=" + md5 + " traceId=" + traceId + " videoType=" + videoType + " kind=" + kind + " msg=" + msg + " biz=" + bizType + " failed=" + failed + " elapsed=" + elapsed);
    }

    public static final java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat("0.00");
}
