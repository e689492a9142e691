package unnamed;

/**
 * Loads a Django image at its original size.
 */
public final class DjgOriTask extends NetworkTask {
    public int mode;

    public DjgOriTask(DownloadRequest2 request, Object callback) {
        super(request, callback);
    }
}
