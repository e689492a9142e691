package unnamed;

// Whether a transfer's progress is still reported; begin() marks the transfer as started.
public final class ProgressController {
    public volatile boolean started;
    public volatile boolean active = true;

    public void begin() {
        started = true;
    }

    public boolean isActive() {
        return active;
    }
}
