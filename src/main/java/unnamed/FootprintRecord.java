package unnamed;

/**
 * What the footprint service holds for the current user.
 */
public class FootprintRecord {
    public int uploadSize;
}
