package unnamed;

// An entry of the media SDK's GIF drawable cache.
public final class GifCacheEntry {
    public Object drawable;
    public long createTime;

    @Override
    public String toString() {
        return "GifCacheEntry{drawable=" + drawable + ", createTime=" + createTime + '}';
    }
}
