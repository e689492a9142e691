package unnamed;

/**
 * An image to upload by name; pub marks it public.
 */
public final class ImageUploadRequest {
    public String name;
    public Boolean pub;
}
