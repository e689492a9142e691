package unnamed;

/**
 * A Django REST path, e.g. "rest/1.0/image", with its source type.
 */
public class ImageEndpoint {
    public final int type;
    public final String path;

    public ImageEndpoint(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
