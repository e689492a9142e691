/*
 * Holds a single lens-facing value set once by the constructor.
 */
package unnamed;

public final class LensFacingCameraFilter {
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
