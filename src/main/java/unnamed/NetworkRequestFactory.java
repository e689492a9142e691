/*
 * Builds a platform NetworkRequest from arrays of transport-type and capability constants.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestFactory {
    private NetworkRequestFactory() {
    }

    /**
     * A network request with exactly these transports and capabilities.
     */
    public static NetworkRequest create(int[] transports, int[] capabilities) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // The builder starts with default capabilities, so they are cleared first. The result then
        // holds only the listed ones, and empty arrays give a request with none.
        builder.clearCapabilities();
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        for (int capability : capabilities) {
            builder.addCapability(capability);
        }
        return builder.build();
    }
}
