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
}
