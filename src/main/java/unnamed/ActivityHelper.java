package unnamed;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    // ActivityTask's last case; what its lambda did is not in the first commit, so it does nothing.
    public static void process(Activity activity) {
    }
}
