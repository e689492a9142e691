package unnamed;

/**
 * Keeps an API's retry flag ("1" retryable, "0" not) among the stored flags.
 */
public final class RetryRecord implements Runnable {
    public final String apiName;
    public final String flag;
    public final int kind;

    public RetryRecord(String apiName, String flag, int kind) {
        this.apiName = apiName;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        RetryCache.getInstance().stored.put(apiName, flag);
        LogUtils.debug("RetryService", apiName, flag);
    }
}
