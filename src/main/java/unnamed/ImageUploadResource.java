package unnamed;

/**
 * An image resource to upload by name; pub marks it public.
 */
public final class ImageUploadResource {
    public String name;
    public Boolean pub;
}
