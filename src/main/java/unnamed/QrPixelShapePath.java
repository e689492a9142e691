/*
 * Turns a single-cell pixel shape into a shape for a larger area. It draws the shape nine times in
 * a 3 by 3 grid and merges the results into one Path. The grid comes from a 3 by 3 ByteMatrix
 * filled with 1 and wrapped as a QrMatrix, so the neighbor lookup for every cell sees a set
 * matrix. Equality, hash code and text depend only on the wrapped shape.
 */
package unnamed;

import android.graphics.Path;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class QrPixelShapePath implements BaseScope {
    public final PixelShape pixelShape;

    public QrPixelShapePath(PixelShape pixelShape) {
        pixelShape.getClass();
        this.pixelShape = pixelShape;
    }

    @Override
    public final Path createPath(float size, Neighbors neighbors) {
        Path path = new Path();
        // Filling every entry with 1 makes each cell's neighbors come from a fully set 3 by 3
        // matrix rather than from the incoming neighbors argument.
        ByteMatrix byteMatrix = new ByteMatrix(3, 3);
        byteMatrix.clear((byte) 1);
        QrMatrix convertMatrix = MatrixMapping.wrap(byteMatrix);
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                // Each cell is a third of the area. For example, size 30 gives cells of 10, placed
                // at offsets 0, 10 and 20 on each axis.
                float cellSize = size / 3.0F;
                Neighbors cellNeighbors = LogUtils.neighborsAt(convertMatrix, x, y);
                path.addPath(pixelShape.createPath(cellSize, cellNeighbors), x * cellSize, cellSize * y);
            }
        }
        return path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrPixelShapePath)) {
            return false;
        }
        QrPixelShapePath other = (QrPixelShapePath) o;
        return EqualsHelper.areEqual(pixelShape, other.pixelShape);
    }

    @Override
    public final int hashCode() {
        return pixelShape.hashCode();
    }

    @Override
    public final String toString() {
        return "AsPixelShape(pixelShape=" + pixelShape + ")";
    }
}
