package unnamed;

/**
 * A curve: the point at a progress from 0 to 1, packed as two floats in a long.
 */
public interface PathProjection {
    long positionAt(float progress);
}
