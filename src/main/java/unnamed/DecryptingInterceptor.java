/*
 * OkHttp interceptor that reads the outgoing request's method, URL, headers and body and attempts
 * AES decryption of the data field in a POST JSON body. It then proceeds with the request as
 * received. The response body is read fully into bytes and replaced by a new body typed
 * application/json, so downstream code sees JSON whatever content type the server declared.
 */
package unnamed;

import com.example.tools.util.AesUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

/**
 * 读取请求与响应内容，尝试解密POST请求体中的data字段
 * 响应体以json类型重新封装后返回
 */
public final class DecryptingInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        request.method();
        Objects.toString(request.url());

        request.headers().size();
        for (Pair header : request.headers()) {
            String name = (String) header.getFirst();
            String value = (String) header.getSecond();
        }

        if (request.body() != null) {
            Buffer sink = new Buffer();

            RequestBody body = request.body();
            body.writeTo(sink);
            Charset charset = StandardCharsets.UTF_8;
            String s2 = sink.readString(sink.size(), charset);

            // Only POST bodies are parsed. A non-JSON body or a decryption failure throws and is
            // caught below, so the request is still sent.
            try {
                if (Intrinsics.areEqual(request.method(), "POST")) {
                    JSONObject jsonObject = new JSONObject(s2);
                    if (jsonObject.has("data")) {
                        String str = jsonObject.getString("data");
                        AesUtil aesUtil = AesUtil.INSTANCE;
                        aesUtil.decrypt(str);

                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }


        System.currentTimeMillis();
        Response response = chain.proceed(request);
        System.currentTimeMillis();

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // bytes() consumes the one-shot body, which is why the response is rebuilt below with
            // a fresh body over the same bytes.
            byte[] bytes = responseBody.bytes();
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);

            response.code();
            response.headers().size();
            for (Pair header : response.headers()) {
                String name = (String) header.getFirst();
                String value = (String) header.getSecond();
            }

            // The original content type is replaced, not copied: every response with a body leaves
            // as application/json in UTF-8.
            ResponseBody body = ResponseBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bytes);

            response =
                response.newBuilder()
                    .body(body)
                    .build();
        }

        return response;
    }




}
