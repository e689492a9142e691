/*
 * The constructor makes sure one process-wide ConfigBuilder exists and keeps it as
 * executorManager. The HTTP client is built lazily on the first getHttpClientHolder call: a scheme
 * registry for http on port 80 and https on port 443 feeds a ConnManager, which the
 * CustomHttpClient then shares with its holder. initLatch opens once that client exists, so
 * waiters block until some thread first asks for the client.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

/**
 * The transport's HTTP manager: one HTTP client for all workers, the task pools (executorManager)
 * and the traffic totals (bytes and socket time) its requests add up.
 */
public class ResourceManager {
    public static volatile ResourceManager instance;

    public final Context context;
    public final CountDownLatch initLatch = new CountDownLatch(1);
    public volatile long allDataSize;
    public volatile long allSocketTime;
    public final ConfigBuilder executorManager;
    private HttpClientHolder clientHolder;

    public ResourceManager(Context context) {
        this.context = context;
        // Locking on ConfigBuilder.class means two managers built at the same time still share one
        // builder; a later manager reuses the first one's context.
        synchronized (ConfigBuilder.class) {
            if (ConfigBuilder.instance == null) {
                ConfigBuilder builder = new ConfigBuilder();
                builder.context = context;
                ConfigBuilder.instance = builder;
            }
        }
        this.executorManager = ConfigBuilder.instance;
    }

    public synchronized HttpClientHolder getHttpClientHolder() {
        if (clientHolder == null) {
            HttpParams params = new BasicHttpParams();
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
            HttpClientHolder holder = new HttpClientHolder(new ConnManager(params, registry));
            holder.client = new CustomHttpClient(holder, (ConnManager) holder.connectionManager, params);
            clientHolder = holder;
            initLatch.countDown();
        }
        return clientHolder;
    }

    public HttpClientHolder getClientHolder() {
        return getHttpClientHolder();
    }
}
