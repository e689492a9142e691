/*
 * Logs each outgoing HTTP request when the holder has a logging config, in debug builds or when
 * the AndroidHttpClient tag is loggable at VERBOSE, level 2.
 */
package unnamed;

import android.util.Log;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

public final class HttpLoggingInterceptor implements HttpRequestInterceptor {
    public final HttpClientHolder client;

    public HttpLoggingInterceptor(HttpClientHolder httpClientHolder) {
        this.client = httpClientHolder;
    }

    public final void process(HttpRequest httpRequest, HttpContext httpContext) {
        if (this.client.loggingConfig != null && (StringUtils2.isDebugBuild(CommonUtils3.getApplicationContext()) || Log.isLoggable("AndroidHttpClient", 2))) {
            // Only HttpUriRequest values are described; in debug builds just the tag goes to
            // LogUtils.v, otherwise the description is printed at VERBOSE.
            if (httpRequest instanceof HttpUriRequest) {
                String description = HttpClientHolder.describe((HttpUriRequest) httpRequest);
                if (StringUtils2.isDebugBuild(CommonUtils3.getApplicationContext())) {
                    LogUtils.v("AndroidHttpClient");
                } else {
                    Log.println(2, "AndroidHttpClient", description);
                }
            }
        }
    }
}
