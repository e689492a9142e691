/*
 * A final BaseNetTask that passes its request and callback to the superclass constructor and adds
 * no behavior of its own.
 */
package unnamed;

public final class NetworkDisplayTask extends BaseNetTask {
    public NetworkDisplayTask(DownloadRequest2 request, CallbackWrapper callback) {
        super(request, callback);
    }
}
