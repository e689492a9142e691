/*
 * Holds one shared TransportMiscStrategy, created when the class loads.
 */
package unnamed;

public final class TransportMiscHelper {
    public static final TransportMiscStrategy instance = new TransportMiscStrategy();

    private TransportMiscHelper() {
    }
}
