package unnamed;

public final class NetworkRetryPolicy {
    private NetworkRetryPolicy() {
    }

    /**
     * A request may be sent again unless it was canceled or does not allow retries.
     */
    public static boolean canRetry(RpcRequest request) {
        return request != null && !request.canceled && request.allowRetry;
    }
}
