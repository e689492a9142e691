/*
 * Holds one process-wide listener list, with a public lock object kept next to it.
 */
package face.verify;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public final Object lock = new Object();
    public final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
    }
}
