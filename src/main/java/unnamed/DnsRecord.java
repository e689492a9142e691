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
    public int rtt;
    public int successCount;
    public int failCount;
    public int feedbackSuccCount;
    public long feedbackSuccTime;
    public int useCount;
    public long lastSuccTime;
    public long lastUseTime;
    public float grade;

    public boolean matches(long key, String domain, String ip, int netType) {
        return this.key == key && this.netType == netType && android.text.TextUtils.equals(this.domain, domain) && android.text.TextUtils.equals(this.ip, ip);
    }

    public long lbsId;
    public long time;
}
