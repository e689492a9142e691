package unnamed;

// ART profile format versions, each a three-digit version string and a NUL.
public final class SegmentPool {
    public static final byte[] forApi31 = {48, 49, 53, 0};
    public static final byte[] forApi28 = {48, 49, 48, 0};
    public static final byte[] forApi27 = {48, 48, 57, 0};
    public static final byte[] forApi26 = {48, 48, 53, 0};
    public static final byte[] forApi24 = {48, 48, 49, 0};

    private SegmentPool() {
    }

    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }
}
