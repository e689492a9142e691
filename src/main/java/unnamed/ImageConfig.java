package unnamed;

public class ImageConfig extends BaseConfig2 {
    public String label;
    /**
     * Boxed fields start null, unlike the int fields below, which have fixed starting values.
     */
    public Integer width;
    public Integer height;
    public Integer quality;

    public int minScale = 5;
    public int maxScale = 80;

    public int defaultWidth = 100;
    public int defaultHeight = 100;

    public ImageConfig(String type, String label) {
        super(type, label);
    }

    public ImageConfig() {
        this("image", null);
    }
}
