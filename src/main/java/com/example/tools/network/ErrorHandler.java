/*
 * Turns an exception raised during a request into an ApiResponse carrying a status code and a
 * user-facing message, so callers get a value instead of an exception. The static handleError
 * rethrows cancellations and hands everything else to Companion.handleError. That method checks
 * exception types from most to least specific, because SocketException and StreamResetException
 * are both IOExceptions. Code 0 marks every failure that is not an HTTP status.
 */
package com.example.tools.network;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.CancellationException;

import okhttp3.internal.http2.StreamResetException;

import retrofit2.HttpException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 全局错误处理器（统一HTTP错误处理）
 */
public final class ErrorHandler {
    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.handleError, the one the Kotlin callers use. A cancellation (also the
     * one by which first() stops a flow after its first element) is rethrown, not turned into a
     * response: the flows call this from the catch around their request.
     */
    public static ApiResponse<?> handleError(Exception e) {
        if (e instanceof CancellationException) throw (CancellationException) e;
        return Companion.handleError(e);
    }

    public static final class Companion {
        /**
         * Ignores its argument and delegates to the private constructor; the static Companion
         * field is built through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ApiResponse<?> handleError(Exception e) {
            // SocketException extends IOException, so it has to be tested before the general
            // IOException case below.
            if (e instanceof SocketException) {
                return new ApiResponse(0, "网络连接失败，请检查网络设置", null);
            }
            if (e instanceof HttpException) {
                HttpException ex = (HttpException) e;
                switch (ex.code()) {
                    case 401:
                        // Carries the same message that BaseViewModel.handle401Error sets.
                        return new ApiResponse(401, "登录过期，请重新登录", null);
                    case 403:
                        return new ApiResponse(403, "访问被拒绝", null);
                    case 404:
                        return new ApiResponse(404, "请求的资源不存在", null);
                    case 408:
                        return new ApiResponse(408, "请求超时", null);
                    case 500:
                        return new ApiResponse(500, "服务器内部错误", null);
                    case 502:
                        return new ApiResponse(502, "网关错误", null);
                    case 503:
                        return new ApiResponse(503, "服务不可用", null);
                    case 504:
                        return new ApiResponse(504, "网关超时", null);
                    default:
                        // Any unlisted status keeps its own code. For example, a 429 gives code
                        // 429 and "HTTP错误: " followed by the exception message.
                        return new ApiResponse(ex.code(), "HTTP错误: " + e.getMessage(), null);
                }
            }
            // StreamResetException 是 IOException 的子类，需先判断
            if (e instanceof StreamResetException) {
                return new ApiResponse(0, "网络连接重置", null);
            }
            if (e instanceof IOException) {
                return new ApiResponse(0, "网络连接超时，请检查网络", null);
            }
            // This is the catch-all for non-I/O exceptions. A message that is null is concatenated
            // as the text "null".
            return new ApiResponse(0, "未知错误: " + e.getMessage(), null);
        }

        private Companion() {
        }

    }

}
