package unnamed;

// Told how a queued request ends.
public interface RequestCallback {
}
