package unnamed;

import java.util.Observable;

/**
 * The network tunnel in use: refresh reads the latest state; listeners observe the changes.
 */
public class NetworkTunnelStrategy extends Observable {
    public Session session;
    public volatile int currentState;
    public volatile int latestState;

    public void refresh() {
        latestState = session == null ? 0 : currentState;
    }

    public void notifyChange(TunnelChangeEvent event) {
        setChanged();
        notifyObservers(event);
    }
}
