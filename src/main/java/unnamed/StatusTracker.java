package unnamed;

// Something whose run can be stopped, with the status (the stop reason) it was given.
public interface StatusTracker {
    void setStatus(int status);
}
