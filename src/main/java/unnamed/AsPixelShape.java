/*
 * Builds a frame outline as one Path by treating the frame as a 7x7 grid whose outer ring is dark
 * and whose 5x5 centre is background, then stamping the wrapped pixel shape once per dark cell.
 * Each cell's path is sized to size/7 and translated to its grid position, so the 24 ring cells
 * together cover a square of side size. Equality and hashing depend only on the wrapped pixel
 * shape.
 */
package unnamed;

import android.graphics.Path;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class AsPixelShape implements FrameShape {
    public final DurationCompanion pixelShape;

    public AsPixelShape(DurationCompanion pixelShape) {
        // Fails fast with a NullPointerException when pixelShape is null.
        pixelShape.getClass();
        this.pixelShape = pixelShape;
    }

    @Override
    public final Path createPath(float size, PixelInfo shapeRadius) {
        Path path = new Path();
        Toolkit mapping = MatrixMapping.wrap(new ByteMatrix(7, 7));

        // dark border around a light 5x5 center
        for (int x = 0; x < 7; x++) {
            for (int y = 0; y < 7; y++) {
                mapping.set(x, y, x == 0 || y == 0 || x == 6 || y == 6 ? PixelType.DarkPixel : PixelType.Background);
            }
        }

        for (int xMatrix = 0; xMatrix < 7; xMatrix++) {
            for (int yMatrix = 0; yMatrix < 7; yMatrix++) {
                if (mapping.get(xMatrix, yMatrix) == PixelType.DarkPixel) {
                    float horizontalSize = size / 7f;
                    // The pixel shape receives what NeighborUtils reports for this cell of the
                    // mapping.
                    PixelInfo pixelRadius = NeighborUtils.neighborsOf(mapping, xMatrix, yMatrix);
                    // For example, with size 70 each cell is 10 wide, so cell (6, 3) is drawn at
                    // offset (60, 30).
                    path.addPath(pixelShape.createPath(horizontalSize, pixelRadius), xMatrix * horizontalSize, horizontalSize * yMatrix);
                }
            }
        }

        return path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AsPixelShape)) {
            return false;
        }
        AsPixelShape other = (AsPixelShape) o;
        return Checks.areEqual(pixelShape, other.pixelShape);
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
