package unnamed;

/**
 * A named config entry: its type and label.
 */
public class BaseConfig2 {
    public final String type;
    public final String label;

    public BaseConfig2(String type, String label) {
        this.type = type;
        this.label = label;
    }

    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
