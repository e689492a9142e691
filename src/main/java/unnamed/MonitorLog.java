package unnamed;

/**
 * The network switch configs' observers: they get each switch map received.
 */
public final class MonitorLog {
    public static ConfigObservable observable;

    private MonitorLog() {
    }
}
