/*
 * A NetworkTask for a download request and its callback, logging under the ImageAftsUrlTask tag.
 */
package unnamed;

public final class AftsUrlTask extends NetworkTask {
    public static final TaggedLogger LOG = TaggedLogger.getLogger("ImageAftsUrlTask");

    public AftsUrlTask(DownloadRequest2 request, Object callback) {
        super(request, callback);
    }
}
