/*
 * Passes eight same-value flags to PixelInfo in the order top-left, top-right, left, top, right,
 * bottom-left, bottom, bottom-right.
 */
package unnamed;

public final class Neighbors extends PixelInfo {
    public Neighbors(boolean topLeft, boolean topRight, boolean left, boolean top, boolean right,
                     boolean bottomLeft, boolean bottom, boolean bottomRight) {
        super(topLeft, topRight, left, top, right, bottomLeft, bottom, bottomRight);
    }
}
