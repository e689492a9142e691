/*
 * Keeps the ip_rank table in step with a domain's known addresses and with an in-memory LruCache.
 * Each method reaches the IpRankStore through manager, an IpRankDao whose store is that
 * IpRankStore, and locks it around database work. reloadToCache takes the location id from
 * netHelper and fills the cache with rows ordered by grade.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IpRankStorage {
    public final Map serializersByClass = new HashMap();
    public final Map defaultSerializers = new HashMap();
    public final Map serializersByName = new HashMap();
    public final Map defaultDeserializers = new HashMap();

    public android.util.LruCache cache;
    public android.content.Context context;
    /**
     * The table's access (an IpRankDao) and the location id source (a TimeProvider).
     */
    public Object manager;
    public Object netHelper;

    /**
     * Throws ClassCastException unless manager is an IpRankDao whose store is an IpRankStore.
     */
    private IpRankStore store() {
        return (IpRankStore) ((IpRankDao) manager).store;
    }

    /**
     * Deletes the domain's rows whose address is not in ipList, a list as "('1.1.1.1','2.2.2.2')".
     */
    public void deleteOtherIps(String domain, String ipList) {
        java.util.List<String> args = new java.util.ArrayList<>();
        args.add(domain);
        StringBuilder marks = new StringBuilder();
        for (String part : ipList.replace("(", "").replace(")", "").split(",")) {
            String ip = part.trim().replace("'", "");
            // Blank parts add nothing, so "()" or "" leaves marks empty.
            if (!ip.isEmpty()) {
                marks.append(marks.length() == 0 ? "?" : ",?");
                args.add(ip);
            }
        }
        IpRankStore ipRankStore = store();
        synchronized (ipRankStore) {
            // With no addresses the filter is only domain=?, which deletes every row of that
            // domain.
            String where = marks.length() == 0 ? "domain=?" : "domain=? AND ip NOT IN (" + marks + ")";
            ipRankStore.holder.getWritableDatabase().delete("ip_rank", where, args.toArray(new String[0]));
        }
    }

    /**
     * Writes the row's time and expiry back.
     */
    public void saveRecord(IpRankItem item) {
        // Updates only time and ttl. The row is matched on its four key columns, and zero matches
        // changes nothing.
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("time", item.time);
        values.put("ttl", item.ttl);
        IpRankStore ipRankStore = store();
        synchronized (ipRankStore) {
            ipRankStore.holder.getWritableDatabase().update("ip_rank", values, "lbs_id=? AND domain=? AND ip=? AND netType=?",
                    new String[]{String.valueOf(item.lbsId), item.domain, item.ip, String.valueOf(item.netType)});
        }
    }

    /**
     * Puts the domain's rows at the current location into the cache, as a list.
     */
    public void reloadToCache(String domain) {
        // The location id used in the query comes from netHelper's now().
        long lbsId = ((TimeProvider) netHelper).now();
        java.util.List<IpRankItem> items = new java.util.ArrayList<>();
        IpRankStore ipRankStore = store();
        synchronized (ipRankStore) {
            // Rows come best grade first, and the cursor closes before the lock is released.
            try (android.database.Cursor cursor = ipRankStore.holder.getReadableDatabase().query("ip_rank", null, "lbs_id=? AND domain=?",
                    new String[]{String.valueOf(lbsId), domain}, null, null, "grade DESC")) {
                while (cursor.moveToNext()) {
                    items.add(IpRankDao.readItem(cursor));
                }
            }
        }
        // An empty result leaves any earlier cache entry for the domain in place.
        if (!items.isEmpty()) {
            cache.put(domain, items);
        }
    }
}
