package unnamed;

// Told when a scroll reaches its limit, and of its progress on the way.
public interface ScrollLimitListener {
    void onScrollLimit(int position, int offset, int limit, boolean reached);

    void onScrollProgress(int position, int offset, int limit, int progress);
}
