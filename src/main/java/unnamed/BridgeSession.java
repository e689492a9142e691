package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One payment session's statistics: the events recorded while it runs.
 */
public class BridgeSession {
    public final List<String> events = new ArrayList<>();

    public synchronized void add(String event) {
        events.add(event);
    }

    public final StatLogger statLogger = new StatLogger();

    public android.content.Context context;
}
