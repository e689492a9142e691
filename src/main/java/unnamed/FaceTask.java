/*
 * Adds nothing to NetworkTask; its constructor only forwards request and callback.
 */
package unnamed;

public final class FaceTask extends NetworkTask {
    public FaceTask(DownloadRequest2 request, Object callback) {
        super(request, callback);
    }
}
