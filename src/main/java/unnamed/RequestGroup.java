package unnamed;

/**
 * An image load task for one request and its callback.
 */
public abstract class RequestGroup {
    public final DownloadRequest2 options;
    public final DownloadRequest2 request;
    public final Object callback;
    public String tag;

    public RequestGroup(DownloadRequest2 request, Object callback) {
        this.options = request;
        this.request = request;
        this.callback = callback;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public abstract void executeTask();
}
