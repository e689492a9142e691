package unnamed;

// Opens a capture session; stop() ends an open in progress.
public interface SessionOpener {
    void stop();
}
