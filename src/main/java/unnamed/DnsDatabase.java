package unnamed;

import java.util.ArrayList;

/**
 * The stored IP-rank records; callers lock it while they read or change it.
 */
public class DnsDatabase {
    public final ArrayList<DnsRecord> records = new ArrayList<>();

    public boolean contains(long key, String domain, String ip, int netType) {
        return find(key, domain, ip, netType) != null;
    }

    public DnsRecord find(long key, String domain, String ip, int netType) {
        for (DnsRecord record : records) {
            if (record.matches(key, domain, ip, netType)) {
                return record;
            }
        }
        return null;
    }
}
