package unnamed;

// Timings of one image load; -1 until measured.
public class ImageTimingStats {
    public long firstProgressiveTime = -1L;
}
