package unnamed;

/**
 * What to watermark: the image URL and business type, and the mark's id, place and look.
 */
public final class ImageMarkParams {
    public final String bizType;
    public final String imageUrl;
    public String markId;
    public Integer position;
    public Integer transparency;
    public Integer markWidth;
    public Integer markHeight;
    public Integer paddingX;
    public Integer paddingY;
    public Integer percent;

    public ImageMarkParams(String bizType, String imageUrl) {
        this.bizType = bizType;
        this.imageUrl = imageUrl;
    }
}
