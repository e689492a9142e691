/*
 * Image REST endpoint paths, each built with the value 2. The 1.0 path is exposed as
 * IMAGE_PATH_V1.
 */
package unnamed;

public final class ImageRestEndpoint extends ImageEndpoint {
    public static final ImageRestEndpoint IMAGE_PATH_V1 = new ImageRestEndpoint(2, "rest/1.0/image");

    static {
        new ImageRestEndpoint(2, "rest/2.2/image");
        new ImageRestEndpoint(2, "rest/2.7/image");
    }

    public ImageRestEndpoint(int i, String str) {
        super(i, str);
    }
}
