/*
 * Immutable pair of an encoding and a bit depth; DEFAULT holds zero for both.
 */
package unnamed;

public final class RangeSetting {
    public static final RangeSetting DEFAULT = new RangeSetting(0, 0);

    public final int encoding;
    public final int bitDepth;

    public RangeSetting(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
