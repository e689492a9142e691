/*
 * Keeps DnsRecord rows in a DnsDatabase's records, locking on the database object for each lookup
 * and write so threads see whole updates.
 */
package unnamed;

/**
 * Reads and writes DnsRecord rows of the IP-rank database.
 */
public class DnsRecordDao {
    public final Object db;

    public DnsRecordDao(DnsDatabase db) {
        this.db = db;
    }

    public DnsRecord query(long key, String domain, String ip, int netType) {
        DnsDatabase database = (DnsDatabase) db;
        synchronized (database) {
            return database.find(key, domain, ip, netType);
        }
    }

    public void save(DnsRecord record) {
        DnsDatabase database = (DnsDatabase) db;
        synchronized (database) {
            // save replaces: a row found for the same key, domain, ip and net type is removed
            // before the new one is added.
            DnsRecord old = database.find(record.key, record.domain, record.ip, record.netType);
            if (old != null) {
                database.records.remove(old);
            }
            database.records.add(record);
        }
    }
}
