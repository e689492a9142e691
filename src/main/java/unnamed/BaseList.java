package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Static list helpers outlined from generated code.
 */
public abstract class BaseList {
    /**
     * An immutable list holding only the given element.
     */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static int getColumnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hands a monitor event to the log, under its category.
     */
    public static void submit(MonitorEvent event) {
        android.util.Log.i(String.valueOf(event.category), event.toString());
    }

    public static void report(MonitorEvent event) {
        submit(event);
    }

    public static int columnIndex(SqlStatement statement, String name) {
        return getColumnIndex(statement, name);
    }

    public static ListAccumulator newAccumulator() {
        return new ListAccumulator();
    }

    public static List build(ListAccumulator accumulator) {
        return accumulator;
    }

    /**
     * Keeps the value under the key in the app's statistics preferences.
     */
    public static void store(android.content.Context context, String key, String value) {
        context.getSharedPreferences("alipay_stat", android.content.Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The device's ANDROID_ID, or "" without a context or when it cannot be read.
     */
    public static String resolveDeviceId(ExceptionContext exceptionContext, android.content.Context context) {
        if (context == null) {
            return "";
        }
        try {
            String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            return id != null ? id : "";
        } catch (Throwable th) {
            return "";
        }
    }
}
