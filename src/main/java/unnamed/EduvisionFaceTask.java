/*
 * A NetworkTask that adds nothing and passes request and callback to its superclass.
 */
package unnamed;

public final class EduvisionFaceTask extends NetworkTask {
    public EduvisionFaceTask(DownloadRequest2 request, Object callback) {
        super(request, callback);
    }
}
