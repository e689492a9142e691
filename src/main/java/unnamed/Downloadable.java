package unnamed;

/**
 * Something that fetches what a download request names.
 */
public interface Downloadable {
    Object download(DownloadRequest2 request);
}
