package unnamed;

/**
 * Image bytes to upload under a name; pub marks them public.
 */
public final class BinaryImageSource {
    public String name;
    public Boolean pub;
    public byte[] data;
}
