package unnamed;

/**
 * An image load that ends on a view: the request, its callback and the target view.
 */
public abstract class DisplayTask {
    public final DownloadRequest2 request;
    public final CallbackWrapper callback;
    public Object target;

    public DisplayTask(DownloadRequest2 request, CallbackWrapper callback) {
        this.request = request;
        this.callback = callback;
    }
}
