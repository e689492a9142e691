package unnamed;

// Hides the loading indicator of a payment in progress.
public interface LoadingCallback {
    void dismissLoading2();
}
