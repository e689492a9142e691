package unnamed;

// An image load from the network; may show a partly downloaded JPEG as a progressive preview.
public class ImageNetTask extends ImageLoadTask {
    public ImageLoadRequest request;
    public boolean progressiveEnabled;
    public ProgressiveStrategy progressiveStrategy;

    public void displayProgressive(int progress, byte[] data) {
    }
}
