/*
 * A BaseNetTask built from a download request and a callback wrapper.
 */
package unnamed;

public final class NbNetDisplayTask extends BaseNetTask {
    public NbNetDisplayTask(DownloadRequest2 request, CallbackWrapper callback) {
        super(request, callback);
    }
}
