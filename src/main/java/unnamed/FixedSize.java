/*
 * A pixel dimension with equality by value; the constructor rejects zero and negatives, so every
 * instance holds at least 1 pixel.
 */
package unnamed;

public final class FixedSize implements Dimension {
    public final int pixels;

    public FixedSize(int pixels) {
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
        this.pixels = pixels;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FixedSize && ((FixedSize) obj).pixels == pixels;
    }

    @Override
    public int hashCode() {
        // The pixel count is its own hash, consistent with equals.
        return pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(pixels);
    }
}
