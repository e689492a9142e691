/*
 * For one cell of a square Toolkit matrix, reports which of its eight neighbours hold the same
 * value.
 */
package unnamed;

public final class NeighborUtils {
    private NeighborUtils() {
    }

    public static Neighbors neighborsOf(Toolkit matrix, int x, int y) {
        // The arguments follow the Neighbors constructor's order: top-left, top-right, left, top,
        // right, bottom-left, bottom, bottom-right.
        return new Neighbors(same(matrix, x, y, x - 1, y - 1), same(matrix, x, y, x + 1, y - 1),
                same(matrix, x, y, x - 1, y), same(matrix, x, y, x, y - 1), same(matrix, x, y, x + 1, y),
                same(matrix, x, y, x - 1, y + 1), same(matrix, x, y, x, y + 1), same(matrix, x, y, x + 1, y + 1));
    }

    private static boolean same(Toolkit matrix, int x, int y, int otherX, int otherY) {
        int size = matrix.getSize();
        // Cells outside 0 to size-1 count as different; at corner (0,0) only right, bottom and
        // bottom-right can match.
        if (otherX < 0 || otherY < 0 || otherX >= size || otherY >= size) {
            return false;
        }
        return matrix.get(otherX, otherY) == matrix.get(x, y);
    }
}
