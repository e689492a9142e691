/*
 * Loads every entry of the shared SDK switch preferences whose key matches a ConfigKey name and
 * hands it to ConfigManager. Entries with no matching ConfigKey are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Reads the shared SDK switch file (sdkSharedSwitch.xml) into ConfigManager, then lets the
 * observer schedule the next read.
 */
public final class SwitchFileTask implements Runnable {
    public final SdkSwitchFileObserver observer;
    public final int kind;

    public SwitchFileTask(SdkSwitchFileObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Context context = CommonUtils3.getApplicationContext();
            if (context != null) {
                SharedPreferences prefs = context.getSharedPreferences("sdkSharedSwitch", Context.MODE_PRIVATE);
                // Each preference entry is checked against every ConfigKey by exact,
                // case-sensitive name, and the raw preference value is passed on unconverted.
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    for (ConfigKey key : ConfigKey.values()) {
                        if (key.name().equals(entry.getKey())) {
                            ConfigManager.getInstance().setValue(key, entry.getValue());
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure, including a missing or unreadable preferences file, is logged and
            // swallowed so the task never throws.
            LogUtils.warn("TransportConfigureManager", t);
        } finally {
            // The state is set in finally, so it is updated whether the read succeeded, failed or
            // found no context.
            observer.state = 1;
        }
    }
}
