/*
 * Forwards map capacity sizing to MapSizing.capacityFor for the expected size.
 */
package unnamed;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int forSize(int expectedSize) {
        return MapSizing.capacityFor(expectedSize);
    }
}
