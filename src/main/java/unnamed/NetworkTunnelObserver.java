/*
 * On each notification, refreshes a tunnel strategy and reports a state change when the refreshed
 * state differs from the stored one. Every throwable is caught and logged, so a failed update
 * never reaches the Observable.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

public final class NetworkTunnelObserver implements Observer {
    public final NetworkTunnelStrategy strategy;

    @Override
    public final void update(Observable observable, Object arg) {
        NetworkTunnelStrategy strategy = this.strategy;
        TunnelChangeEvent event;
        try {
            LogUtils.debug("NetworkTunnelStrategy");
            // Without a session, nothing is refreshed and the stored state stays as it is.
            if (strategy.session == null) {
                LogUtils.warn("NetworkTunnelStrategy");
                return;
            }

            strategy.refresh();
            int latest = strategy.latestState;
            int current = strategy.currentState;
            if (latest != current) {
                // The new state is stored before notifying, so code that runs during notification
                // sees the updated value.
                strategy.currentState = latest;
                event = new TunnelChangeEvent();
                event.oldValue = current;
                event.newValue = latest;
                try {
                    strategy.notifyChange(event);
                } catch (Throwable t) {
                    // Restore the previous state so the change is sent again on the next update.
                    strategy.currentState = current;
                    throw t;
                }
                return;
            }
        } catch (Throwable e) {
            LogUtils.error("NetworkTunnelStrategy", e);
        }

    }

    public NetworkTunnelObserver(NetworkTunnelStrategy strategy) {
        this.strategy = strategy;
    }
}
