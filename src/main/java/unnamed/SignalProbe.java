package unnamed;

import com.alipay.xmedia.common.biz.utils.AppUtils;

/**
 * Whether the signal-state monitor skips sampling for now.
 */
public final class SignalProbe {
    private SignalProbe() {
    }

    /**
     * True while the app runs in the background.
     */
    public static boolean check() {
        return AppUtils.isBackgroundRunning();
    }
}
