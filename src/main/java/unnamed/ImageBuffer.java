/*
 * Holds raw image bytes with their width and height; the array is stored as given.
 */
package unnamed;

public final class ImageBuffer {
    public final byte[] data;
    public final int width;
    public final int height;

    public ImageBuffer(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
