package unnamed;

import android.os.FileObserver;
import android.text.TextUtils;

/**
 * Watches the shared SDK switch file and schedules a task when it is modified.
 */
public final class SdkSwitchFileObserver extends FileObserver {
    public static final int EVENT_NONE = 0;

    /**
     * the service status.
     */
    public byte state;

    public SdkSwitchFileObserver(String sdkConfPath) {
        super(sdkConfPath);
    }

    @Override
    public final void onEvent(int event, String path) {
        //当数据变化的时候
        if (TextUtils.isEmpty(path) || !path.equals("sdkSharedSwitch.xml")) {
            // Only a non-empty path naming exactly "sdkSharedSwitch.xml" gets through; other files
            // in the watched directory are ignored.
            return;
        }
        if (event == FileObserver.MODIFY) {
            LogUtils.logDebug("TransportConfigureManager");
            // a task has already been scheduled
            if (state == 2) {
                LogUtils.logDebug("TransportConfigureManager");
                return;
            }
            // Set to pending before submitting, so a burst of MODIFY events schedules only one
            // task.
            state = 2;
            try {
                CommonUtils4.executeSerially(new SwitchFileTask(this, 2));
            } catch (Throwable e) {
                LogUtils.logError("TransportConfigureManager");
                // If submission throws, this falls back to 1 so the next MODIFY can try again.
                state = 1;
            }
        }
    }
}
