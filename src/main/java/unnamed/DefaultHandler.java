/*
 * Download worker that also keeps its request typed as DownloadRequest, beside what BaseWorker
 * stores, and always allows retry.
 */
package unnamed;

/**
 * The worker of a plain resource download.
 */
public class DefaultHandler extends BaseWorker {
    public final DownloadRequest downloadRequest;

    public DefaultHandler(Object owner, DownloadRequest request) {
        super(owner, request);
        this.downloadRequest = request;
    }

    @Override
    public boolean supportsRetry() {
        return true;
    }
}
