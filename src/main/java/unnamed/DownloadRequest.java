/*
 * Describes one file download: the constructor fixes the save path and runs the URL through
 * setUrl, while headers and extras are plain maps filled by addHeader and setExtra. cancel only
 * records a reason in a volatile field, so another thread can read it.
 */
package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A file download for the transport: where from, where to, its headers, extras and callback.
 */
public class DownloadRequest extends RpcRequest {
    public String url;
    public String originalUrl;
    public URL parsedUrl;
    public URL host;
    public String convergedUrl;
    public boolean skipCdn;
    public final String savePath;
    public DownloadCallback callback;
    public ArrayList params;
    public final HashMap<String, String> headers = new HashMap<>();
    public final HashMap<String, String> extras = new HashMap<>();
    public volatile String cancelReason;

    public DownloadRequest(String url, String savePath) {
        this.savePath = savePath;
        setUrl(url);
    }

    /**
     * Keeps host in step with url: a null or malformed URL leaves host null instead of throwing,
     * so "not a url" gives a null host while url keeps the text.
     */
    public final void setUrl(String url) {
        this.url = url;
        try {
            this.host = url == null ? null : new URL(url);
        } catch (Exception e) {
            this.host = null;
        }
    }

    public final void setExtra(String key, String value) {
        extras.put(key, value);
    }

    /**
     * Reads from extras, not from params.
     */
    public final String getParam(String key) {
        return extras.get(key);
    }

    public final void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public final void cancel(String reason) {
        cancelReason = reason;
    }

    public boolean highAvailDisabled;
    public String highAvailOption;

    public final String getHeader(String name) {
        return headers.get(name);
    }
}
