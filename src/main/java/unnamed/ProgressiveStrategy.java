package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

// When a partly downloaded image is shown: the progress window, sizes and intervals, and the displays so far.
public class ProgressiveStrategy {
    public static int progressInterval = 20;
    public static int minProgress = 20;
    public static int maxProgress = 80;
    public static int minRetryProgress = 40;
    public static long minSize = 10240L;
    public static long minTimeInterval = 300L;

    public int displayCount;
    public int lastProgress;
    public long lastDisplayTime;
    public Boolean isJpeg;

    public void log(String message) {
        Logger.D("ProgressiveStrategy", message);
    }

    @Override
    public String toString() {
        return "ProgressiveStrategy{displayCount=" + displayCount + ", lastProgress=" + lastProgress + "}";
    }
}
