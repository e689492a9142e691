/*
 * Static shortcut returning the application context held by CommonUtils3.
 */
package unnamed;

import android.content.Context;

public final class AppContext {
    private AppContext() {
    }

    public static Context getApplicationContext() {
        return CommonUtils3.getApplicationContext();
    }
}
