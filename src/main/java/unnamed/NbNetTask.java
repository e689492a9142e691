/*
 * A NetworkTask built from a download request and an untyped callback.
 */
package unnamed;

public final class NbNetTask extends NetworkTask {
    public NbNetTask(DownloadRequest2 request, Object callback) {
        super(request, callback);
    }
}
