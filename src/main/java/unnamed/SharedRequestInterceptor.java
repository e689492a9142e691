package unnamed;

import android.os.Looper;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Shared by every client: a request on the main thread is refused.
 */
public final class SharedRequestInterceptor implements HttpRequestInterceptor {
    public static SharedRequestInterceptor instance;

    @Override
    public void process(HttpRequest request, HttpContext context) {
        Looper main = Looper.getMainLooper();
        if (main != null && Looper.myLooper() == main) {
            throw new RuntimeException("This thread forbids HTTP requests");
        }
    }
}
