package unnamed;

/**
 * Where a drag ends up: the offset, the velocity, and whether it is back at the origin.
 */
public final class OffsetResult {
    public int offset;
    public int velocity;
    public boolean atOrigin;
}
