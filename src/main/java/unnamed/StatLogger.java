package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * A session's statistics: the events recorded and reported, and the key kept per product.
 */
public class StatLogger implements SubscriptionStore {
    public final String[] fields;
    public final List<String> events = new ArrayList<>();

    public StatLogger() {
        this.fields = new String[0];
    }

    public StatLogger(String caseId, String action, String module, String param1, String param2, String param3) {
        this.fields = new String[]{caseId, action, module, param1, param2, param3};
    }

    /**
     * The key the statistics of a product are kept under.
     */
    public String getKey(String productTag) {
        return "stat_" + productTag;
    }

    @Override
    public String get(String productTag) {
        return getKey(productTag);
    }

    public synchronized void record(String type, String data) {
        events.add(type + "|" + data);
    }

    public synchronized void report(String type, String name, String detail) {
        events.add(type + "|" + name + "|" + detail);
        Log.i("StatLogger", type + "|" + name + "|" + detail);
    }

    public static String formatThrowable(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Sends the logger's fields to the log.
     */
    public static void syncConfig(StatLogger logger) {
        Log.i("StatLogger", String.join(",", logger.fields));
    }
}
