/*
 * Sends one HTTPS request over a given Network and passes the response text to
 * RequestBridge.onResponse. A failure is logged and reported on the owner's session instead of
 * reaching onResponse. Streams and the connection are released in finally, and callback runs last
 * on both paths.
 */
package unnamed;

import android.net.Network;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequestTask implements Runnable {
	public final RequestBridge owner;
	public final Network network;
	public final String url;
	public final String method;
	public final HashMap headers;
	public final String body;
	public final CompletionCallback callback;

	public HttpRequestTask(RequestBridge owner, Network network, String url, String method, HashMap headers, String body, CompletionCallback callback) {
		this.owner = owner;
		this.network = network;
		this.url = url;
		this.method = method;
		this.headers = headers;
		this.body = body;
		this.callback = callback;
	}

	@Override
	public final void run() {
		StringBuilder sb = new StringBuilder();
		HttpsURLConnection connection = null;
		OutputStream outputStream = null;
		BufferedReader reader = null;
		try {
			try {
				// Opening through network binds the connection to that network; an http URL fails
				// the HttpsURLConnection cast and lands in the catch.
				connection = (HttpsURLConnection) network.openConnection(new URL(url));
				connection.setRequestMethod(method.toUpperCase());
				// Connecting and reading each time out after 5000 ms.
				connection.setConnectTimeout(5000);
				connection.setReadTimeout(5000);
				// Each header entry becomes a request property; a null map throws and is handled
				// as a failure.
				for (String key : (Set<String>) headers.keySet()) {
					connection.setRequestProperty(key, (String) headers.get(key));
				}
				// Only POST sends a body, encoded as UTF-8; other methods send none.
				if (TextUtils.equals("POST", method.toUpperCase())) {
					outputStream = connection.getOutputStream();
					outputStream.write(body.getBytes(StandardCharsets.UTF_8));
					outputStream.flush();
				}
				// The response is decoded with the platform default charset.
				reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				while (true) {
					String readLine = reader.readLine();
					if (readLine == null) {
						break;
					}
					sb.append(readLine);
					// Each line gets a trailing newline, so lines a and b become a, newline, b,
					// newline.
					sb.append("\n");
				}
				RequestBridge.onResponse(owner, sb.toString());
			} catch (Throwable th) {
				ErrorLogger.log(th);
				// The session is looked up only on failure, and the error event is skipped when
				// sessionRef yields null.
				BridgeSession session = (BridgeSession) owner.sessionRef.get();
				if (session != null) {
					BridgeLog.i(session, "biz", "AlipayChinaMobileBridge", "sendNetworkAsyncError");
				}
			}
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					ErrorLogger.log(e);
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					ErrorLogger.log(e);
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		// Runs after cleanup whether the request succeeded or failed.
		callback.run();
	}
}
