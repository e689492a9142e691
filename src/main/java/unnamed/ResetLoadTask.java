/*
 * A NetworkTask with a mutable mode and extra object, both left unset by the constructor.
 */
package unnamed;

public final class ResetLoadTask extends NetworkTask {
    public int mode;
    public Object extra;

    public ResetLoadTask(DownloadRequest2 request, Object callback) {
        super(request, callback);
    }
}
