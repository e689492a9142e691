package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * First interceptor of NetworkClient: puts the stored login token (MMKV "MAIN", key
 * "pref_user_token", written by the login screens) on every request as header "token". Without a
 * token the request goes out unchanged.
 */
public final class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = ProfileStore.getSubscriptionStore().decodeString("pref_user_token");
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
