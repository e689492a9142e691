package unnamed;

/**
 * Token options: enabled adds the trace id, expireTime overrides the configured token lifetime.
 */
public final class TokenOptions {
    public boolean enabled = true;
    public int expireTime;
}
