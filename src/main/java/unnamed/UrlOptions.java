package unnamed;

/**
 * AFTS URL options: flag adds the trace id, expireTime is the token's lifetime.
 */
public final class UrlOptions {
    public boolean flag = true;
    public int expireTime;

    public UrlOptions() {
    }

    public UrlOptions(UrlOptions other) {
        this.flag = other.flag;
        this.expireTime = other.expireTime;
    }
}
