package unnamed;

/**
 * One row of the ip_rank table: an address of a domain at a location and network type, with its
 * expiry (ttl, an absolute time) and its ranking counters.
 */
public final class IpRankItem {
    public long lbsId;
    public String domain;
    public String ip;
    public long time;
    public long ttl;
    public int netType;
    public int rtt;
    public int successCount;
    public int failCount;
    public int feedbackSuccCount;
    public long feedbackSuccTime;
    public long lastSuccTime;
    public float grade;
}
