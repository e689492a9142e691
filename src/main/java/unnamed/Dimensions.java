/*
 * Mutable holder for a height and width pair, both starting at zero.
 */
package unnamed;

public final class Dimensions {
   public int height;
   public int width;
}
