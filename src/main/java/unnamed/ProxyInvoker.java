/*
 * Performs one blocking HTTP POST per call. The gateway URL comes from AftsConfigManager using the
 * service config's context. Errors raised inside the request are turned into TransportException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends an RPC proxy call to the gateway: the arguments as a JSON array, the operation type and
 * the session's AppId/WorkspaceId as headers; the JSON answer becomes the method's return type.
 */
public class ProxyInvoker {
    public final RpcService service;

    public ProxyInvoker(RpcService service) {
        this.service = service;
    }

    public Object invoke(Object proxy, Class cls, Method method, Object[] args, CallOptions options) {
        RequestConfig2 config = service.config;
        // A null config or context leaves gateway null, which is rejected below with code 2.
        Context context = config == null ? null : config.context;
        String gateway = context == null ? null : AftsConfigManager.getInstance().getGatewayUrl(context);
        // A non-empty options.label replaces the default name; otherwise, for example, class
        // a.b.UserService with method login gives a.b.UserService.login.
        String operationType = TextUtils.isEmpty(options.label) ? cls.getName() + "." + method.getName() : options.label;
        if (TextUtils.isEmpty(gateway)) {
            // Code 2 marks a missing gateway and is thrown before any connection is opened.
            throw new TransportException(2, "no RPC gateway for " + operationType);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(gateway).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Operation-Type", operationType);
            // config cannot be null here: a null config gives a null gateway, which has already
            // thrown.
            connection.setRequestProperty("AppId", config.appId);
            connection.setRequestProperty("WorkspaceId", config.workspaceId);
            // Extra headers are set after the standard ones, so a key such as AppId replaces the
            // value set above.
            if (options.headers != null) {
                for (Object entry : options.headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                // Null args is sent as an empty JSON array, [].
                out.write(JSON.toJSONString(args == null ? new Object[0] : args).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, throws with that HTTP code.
            if (code != 200) {
                throw new TransportException(code, "RPC " + operationType + " answered " + code);
            }
            // The whole body is read in 4096-byte chunks even for void methods, before the return
            // type is checked.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            if (method.getReturnType() == void.class) {
                return null;
            }
            // Parses with the generic return type, so, for example, List<String> keeps its element
            // type.
            return JSON.parseObject(body.toString("UTF-8"), method.getGenericReturnType());
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            // Other exceptions, such as I/O, URL or parse errors, become code 0 with the original
            // kept as the cause; a null message becomes the text "null".
            TransportException exception = new TransportException(0, String.valueOf(e.getMessage()));
            exception.initCause(e);
            throw exception;
        }
    }
}
