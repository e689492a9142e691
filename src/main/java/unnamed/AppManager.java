package unnamed;

public final class AppManager {
    public final int kind;

    public AppManager(int kind) {
        this.kind = kind;
    }
}
