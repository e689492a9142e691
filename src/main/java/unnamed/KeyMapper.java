package unnamed;

// Makes a memory cache key of request data: kind 0 android.resource URIs, 1 file URIs, else the URI text.
public final class KeyMapper {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }
}
