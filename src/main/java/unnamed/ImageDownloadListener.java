package unnamed;

// Follows a download for an image net task, from startTime (elapsed realtime).
public class ImageDownloadListener {
    public ImageNetTask task;
    public long startTime;
}
