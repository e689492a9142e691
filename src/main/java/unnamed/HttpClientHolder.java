package unnamed;

import org.apache.http.Header;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;

/**
 * The transport's HTTP client (on the model of AndroidHttpClient): its connection manager, the
 * client, and loggingConfig (the log tag) while requests are logged.
 */
public class HttpClientHolder {
    public final ClientConnectionManager connectionManager;
    public HttpClient client;
    public String loggingConfig;

    public HttpClientHolder(ClientConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public ClientConnectionManager getConnectionManager() {
        return connectionManager;
    }

    /**
     * The request as one line: method, URI and headers.
     */
    public static String describe(HttpUriRequest request) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.getMethod()).append(' ').append(request.getURI());
        for (Header header : request.getAllHeaders()) {
            sb.append(" --header \"").append(header.getName()).append(": ").append(header.getValue()).append('"');
        }
        return sb.toString();
    }
}
