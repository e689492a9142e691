package unnamed;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * The page's bridge for requests sent over a chosen network; the answer goes back to the page's
 * callback.
 */
public class RequestBridge {
    public final WeakReference<Context> contextRef;
    public final WeakReference<WebView> webViewRef;
    public final WeakReference<BridgeSession> sessionRef;
    public String callbackName;

    public RequestBridge(Context context, WebView webView, BridgeSession session) {
        this.contextRef = new WeakReference<>(context);
        this.webViewRef = new WeakReference<>(webView);
        this.sessionRef = new WeakReference<>(session);
    }

    /**
     * Hands the response text to the page's callback on the page's thread.
     */
    public static void onResponse(RequestBridge bridge, String response) {
        WebView webView = bridge.webViewRef.get();
        String callback = bridge.callbackName;
        if (webView == null || callback == null) {
            return;
        }
        String script = "javascript:" + callback + "(" + JSONObject.quote(response) + ")";
        webView.post(() -> webView.loadUrl(script));
    }
}
