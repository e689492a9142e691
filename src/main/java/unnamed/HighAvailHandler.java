package unnamed;

/**
 * The worker of a download that may fall back to the CDN's safeguard route (highAvailOption).
 */
public class HighAvailHandler extends DefaultHandler {
    public String highAvailOption;

    public HighAvailHandler(Object owner, DownloadRequest request) {
        super(owner, request);
    }
}
