package unnamed;

/**
 * Per-request AFTS URL options: token expiry and whether the trace id goes into the URL.
 */
public final class AftsParams {
    public int expireTime;
    public boolean traceEnabled = true;
    public boolean withTid = true;
}
