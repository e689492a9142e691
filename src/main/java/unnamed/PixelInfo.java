/*
 * Immutable record of eight flags, one for each corner and edge position named by its fields.
 */
package unnamed;

public class PixelInfo {
    public final boolean topLeft;
    public final boolean topRight;
    public final boolean left;
    public final boolean top;
    public final boolean right;
    public final boolean bottomLeft;
    public final boolean bottom;
    public final boolean bottomRight;

    /**
     * The parameter order is not row by row: topRight comes before left, and bottomLeft before
     * bottom, so callers must pass the flags in exactly this order.
     */
    public PixelInfo(boolean topLeft, boolean topRight, boolean left, boolean top, boolean right,
                     boolean bottomLeft, boolean bottom, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottomLeft = bottomLeft;
        this.bottom = bottom;
        this.bottomRight = bottomRight;
    }
}
