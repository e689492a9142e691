/*
 * A BaseNetTask that passes its request and callback wrapper straight to the superclass and adds
 * nothing.
 */
package unnamed;

public final class PlainDisplayTask extends BaseNetTask {
    public PlainDisplayTask(DownloadRequest2 request, CallbackWrapper callback) {
        super(request, callback);
    }
}
