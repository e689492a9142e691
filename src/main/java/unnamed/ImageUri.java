package unnamed;

// A parsed image URI: its text, scheme and path.
public final class ImageUri {
    public final String text;
    public final String scheme;
    public final String path;

    public ImageUri(String text, String scheme, String path) {
        this.text = text;
        this.scheme = scheme;
        this.path = path;
    }

    @Override
    public String toString() {
        return text;
    }
}
