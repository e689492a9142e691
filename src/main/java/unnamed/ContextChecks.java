package unnamed;

import android.content.Context;

public final class ContextChecks {
    private ContextChecks() {
    }

    /**
     * Whether this is the app's main process (its name is the package name).
     */
    public static boolean isPrimary(Context context) {
        String process = StringUtils2.getProcessName(context);
        return process == null || process.equals(context.getPackageName());
    }

    /**
     * Whether the context is an app's (not a bare or missing one).
     */
    public static boolean isEligible(Context context) {
        return context != null && context.getApplicationContext() != null;
    }
}
