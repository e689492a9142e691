package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * One request of the transport: its URL, method, headers and extras, and the flags that its
 * workers read and set.
 */
public class RpcRequest {
    public String url;
    public String rawUrl;
    public URI uri;
    public URI rawUri;
    public String method = "POST";
    public String hostKey;
    public ArrayList headers = new ArrayList();
    public final HashMap<String, String> extras = new HashMap<>();
    public HttpUriRequest httpRequest;
    public boolean allowRetry = true;
    public boolean background;
    public boolean disableEncryption;
    public volatile boolean canceled;
    public boolean fastReturnFailure;

    public String getExtra(String key) {
        synchronized (extras) {
            return extras.get(key);
        }
    }
}
