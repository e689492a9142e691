package unnamed;

/**
 * One ranked IP of a domain on one network: its expiry (ttl, absolute ms) and its use, success and
 * failure counts.
 */
public class DnsRecord {
    public long key;
    public String domain;
    public String ip;
    public int netType;
    public long ttl;
    public int lastCode;
    public int successCount;
    public int failureCount;
    public int useCount;
    public long lastSuccessTime;
    public long lastUseTime;

    public boolean matches(long key, String domain, String ip, int netType) {
        return this.key == key && this.netType == netType && android.text.TextUtils.equals(this.domain, domain) && android.text.TextUtils.equals(this.ip, ip);
    }

    public long lbsId;
    public long time;
}
