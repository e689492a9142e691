/*
 * Holds one logging tag constant; the class cannot be instantiated.
 */
package unnamed;

public final class LinkConstants {
    public static final String TAG = "ImageUniLink";

    private LinkConstants() {
    }
}
