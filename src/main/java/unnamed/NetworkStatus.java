package unnamed;

public final class NetworkStatus {
    public final boolean connected;
    public final boolean unmetered;
    public final boolean metered;
    public final boolean notRoaming;
    public final boolean stateIndex;

    public NetworkStatus(boolean connected, boolean unmetered, boolean metered, boolean notRoaming, boolean stateIndex) {
        this.connected = connected;
        this.unmetered = unmetered;
        this.metered = metered;
        this.notRoaming = notRoaming;
        this.stateIndex = stateIndex;
    }
}
