/*
 * A NetworkTask that hands its request and untyped callback to the superclass and adds nothing.
 */
package unnamed;

public final class PlainLoadTask extends NetworkTask {
    public PlainLoadTask(DownloadRequest2 request, Object callback) {
        super(request, callback);
    }
}
