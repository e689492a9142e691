/*
 * Read-only float edges of a rectangle: left, top, right and bottom.
 */
package unnamed;

public interface RectBounds {
    float getLeft();

    float getTop();

    float getRight();

    float getBottom();
}
