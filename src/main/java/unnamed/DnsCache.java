/*
 * Keeps resolved IP records for each host in a 48-entry in-memory LRU cache backed by an ip_rank
 * SQLite table, and turns them into InetAddress arrays for lookups. getIpByHost tries the cache
 * first and accepts an entry only when its first record matches the current network type and
 * location id. Otherwise it loads the stored rank list, caches it, and queues a background refresh
 * when every record's ttl has passed. The DAO-style methods run their SQL while holding the
 * DnsRecordStore instance as a lock. trimIpRank shrinks the table in up to three passes until it
 * is within a configured maximum size.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.LruCache;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DnsCache {

    /**
     * volatile makes the instance written inside getInstance's lock visible to threads that read
     * it on the unlocked fast path.
     */
    public static volatile DnsCache instance = null;

    /**
     * The runtime types of these fields depend on which constructor ran. Each method casts them to
     * the type it expects, so a field must hold that type when the method is called.
     */
    public Object context, manager, cache, pendingList, netHelper;

    /**
     * Any null map is rejected with NullPointerException before any field is assigned.
     */
    public DnsCache(Map activeShares, Map activeCaptureSessionShareConfigs, Map activePrimaryRequests, Map inFlightShares, Map captureSessionOutputSurfaces, boolean inErrorState) {
        Objects.requireNonNull(activeShares);
        Objects.requireNonNull(activeCaptureSessionShareConfigs);
        Objects.requireNonNull(activePrimaryRequests);
        Objects.requireNonNull(inFlightShares);
        Objects.requireNonNull(captureSessionOutputSurfaces);
        this.context = activeShares;
        this.manager = activeCaptureSessionShareConfigs;
        this.cache = activePrimaryRequests;
        this.pendingList = inFlightShares;
        this.netHelper = captureSessionOutputSurfaces;
    }

    /**
     * Leaves all five fields null, so buildSurfaceOutput would report every property as missing.
     */
    public DnsCache() {
    }

    /**
     * The fields end up as the Context, a DnsStorage that reads the database, the LRU cache, the
     * shared DnsStorage used for scoring, and the TimeProvider.
     */
    public DnsCache(Context context) {
        this.manager = null;
        this.cache = null;
        this.netHelper = null;
        this.context = context;
        // LruCache counts entries by default, so at most 48 hosts stay cached and the least
        // recently used host is evicted first.
        this.cache = new LruCache<>(48);
        DnsStorage dnsStorage = new DnsStorage();
        DnsRecordStore recordStore = new DnsRecordStore(0);
        // The record store gets the shared DbOpenHelper. Every SQL method below locks on this
        // store object, so the store also serves as the write lock.
        recordStore.dbHelper = DbOpenHelper.getInstance(context);
        dnsStorage.store = recordStore;
        this.manager = dnsStorage;
        // pendingList holds the shared DnsStorage instance, which is used only for applyScores.
        // The database reads go through the separate DnsStorage held in manager.
        this.pendingList = DnsStorage.getInstance();
        this.netHelper = TimeProvider.getInstance(context);
    }

    /**
     * ttl is compared with the current epoch time, so it is treated as an absolute expiry time.
     * The loop returns false at the first record whose ttl is at or after now, and an empty list
     * returns true. Example: with now = 1000 and ttls [900, 1200], the second record stops the
     * loop with false.
     */
    public static boolean allExpired(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            DnsRecord record = (DnsRecord) arrayList.get(i);
            Objects.requireNonNull(record);
            if (System.currentTimeMillis() <= record.ttl) {
                return false;
            }
        }
        return true;
    }

    /**
     * Double-checked locking: the fast path avoids the lock once the instance exists, and the
     * second null check inside the lock stops two threads from each building one.
     */
    public static DnsCache getInstance(Context context) {
        DnsCache dnsCache = instance;
        if (dnsCache != null) {
            return dnsCache;
        }
        synchronized (DnsCache.class) {
            if (instance == null) {
                instance = new DnsCache(context);
            }
        }
        return instance;
    }

    /**
     * Returns null rather than a partial array on an empty list, on any failure while sorting or
     * copying, or when any single address fails to resolve.
     */
    public static InetAddress[] toInetAddresses(ArrayList arrayList) {
        String[] strArr;
        int size = arrayList.size();
        if (size <= 0) {
            LogUtils.debug("IPR_StorageBiz");
            strArr = null;
        } else {
            strArr = new String[size];
            try {
                // The sort reorders the caller's list in place, and that includes a list that is
                // also held in the cache.
                Collections.sort(arrayList, new TaskExecutor(4));
                for (int i = 0; i < size; i++) {
                    strArr[i] = ((DnsRecord) arrayList.get(i)).ip;
                }
            } catch (Exception unused) {
                LogUtils.error("IPR_StorageBiz");
                strArr = null;
            }
        }
        if (strArr == null) {
            LogUtils.info("IPR_StorageBiz");
            return null;
        }
        try {
            InetAddress[] inetAddressArr = new InetAddress[strArr.length];
            for (int i2 = 0; i2 < inetAddressArr.length; i2++) {
                // For a literal IP string, getByName only parses the text and makes no DNS query.
                inetAddressArr[i2] = InetAddress.getByName(strArr[i2]);
            }
            return inetAddressArr;
        } catch (UnknownHostException unused2) {
            LogUtils.error("IPR_StorageBiz");
            return null;
        } catch (Exception unused3) {
            LogUtils.error("IPR_StorageBiz");
            return null;
        }
    }

    /**
     * Requires manager to hold an ArrayList at the time of the call.
     */
    public void addCallback(RequestCallback requestCallback, KotlinClassRef classRef) {
        ((ArrayList) this.manager).add(new CallbackEntry(requestCallback, classRef));
    }

    /**
     * Requires pendingList to hold an ArrayList. Each request is wrapped with the tag 2.
     */
    public void addRequest(Request request, KotlinClassRef classRef) {
        ((ArrayList) this.pendingList).add(new RequestEntry(2, request, classRef));
    }

    /**
     * Collects the name of every null property, each preceded by a space, so the failure message
     * lists all missing properties at once. Example: if surface and mirrorMode are null, the
     * message is "Missing required properties: surface mirrorMode" and the method returns null.
     */
    public SurfaceOutput buildSurfaceOutput() {
        String str = "";
        if (((DeferrableSurface) this.context) == null) {
            str = " surface";
        }
        if (((List) this.manager) == null) {
            str = str.concat(" sharedSurfaces");
        }
        if (((Integer) this.cache) == null) {
            str = str.concat(" mirrorMode");
        }
        if (((Integer) this.pendingList) == null) {
            str = str.concat(" surfaceGroupId");
        }
        if (((DynamicRange) this.netHelper) == null) {
            str = str.concat(" dynamicRange");
        }
        if (str.isEmpty()) {
            return new SurfaceOutput((DeferrableSurface) this.context, (List) this.manager, (Integer) this.cache, (Integer) this.pendingList, (DynamicRange) this.netHelper);
        }
        AppLog.fail("Missing required properties:".concat(str));
        return null;
    }

    public void trimIpRank() {
        DnsStorage dnsStorage = (DnsStorage) this.manager;
        int i = ((DnsRecordStore) dnsStorage.store).count();
        LogUtils.log("IPR_IpRankManager", "before deleteFromIpRank,the size is: ".concat(String.valueOf(i)));
        ConfigReader config = ConfigManager2.getConfig();
        // The row limit comes from config and falls back to the key's default. Each pass below is
        // skipped once the row count is at or below it.
        int maxSize = config.getInt(ConfigKey.IPRANK_MAX_SIZE, ConfigKey.IPRANK_MAX_SIZE.getDefaultInt());
        String threshold = config.getString(ConfigKey.IPRANK_DELETE_THRESHOLD);
        if (i <= maxSize) {
            return;
        }
        // First pass: drop entries whose failure ratio exceeds the configured threshold
        LogUtils.info("IPR_IpRankManager");
        DnsRecordStore recordStore = (DnsRecordStore) dnsStorage.store;
        // The threshold string is parsed before any delete runs, so a non-numeric value throws
        // NumberFormatException and no rows are removed.
        double parseDouble = Double.parseDouble(threshold);
        // Adding 0.1 to both counts prevents division by zero. Example: with threshold 5,
        // failCount 3 and successCount 0 give 3.1/0.1 = 31, so the row is deleted, while failCount
        // 1 and successCount 9 give about 0.12, so the row is kept.
        synchronized (recordStore) {
            try {
                ((DbOpenHelper) recordStore.dbHelper).getWritableDatabase().execSQL("delete from ip_rank where (failCount+0.1)/(successCount+0.1) > ?", new Object[]{Double.valueOf(parseDouble)});
            } catch (Exception unused) {
                LogUtils.error("IPR_IpRankDao");
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = ((DnsRecordStore) dnsStorage.store).count();
        LogUtils.log("IPR_IpRankManager", "after deleteFromIpRank,the size is: ".concat(String.valueOf(i2)));
        if (i2 <= maxSize) {
            return;
        }
        // Second pass: drop the oldest, least confirmed and most failing entries
        LogUtils.info("IPR_IpRankManager");
        DnsRecordStore recordStore2 = (DnsRecordStore) dnsStorage.store;
        // The nested selects take the 40 rows with the oldest feedbackSuccTime, keep the 30 of
        // those with the lowest feedbackSuccCount, then keep the 20 of those with the highest
        // failCount. This pass therefore removes at most 20 rows.
        synchronized (recordStore2) {
            try {
                ((DbOpenHelper) recordStore2.dbHelper).getWritableDatabase().execSQL("delete from ip_rank where _id in (select _id from ip_rank where _id in (select _id from ip_rank  where _id in (select _id from ip_rank order by feedbackSuccTime asc limit 0,40) order by feedbackSuccCount asc limit 0,30) order by failCount desc limit 0,20)");
            } catch (Exception unused2) {
                LogUtils.error("IPR_IpRankDao");
            } catch (Throwable th2) {
                throw th2;
            }
        }
        int i3 = ((DnsRecordStore) dnsStorage.store).count();
        LogUtils.log("IPR_IpRankManager", "after delete strongly,the size is: ".concat(String.valueOf(i3)));
        if (i3 <= maxSize) {
            return;
        }
        // Last pass: remove just enough of the most failing entries to get back to the limit
        LogUtils.info("IPR_IpRankManager");
        // Deletes exactly the excess. Example: 530 rows with a limit of 500 removes the 30 rows
        // with the highest failCount.
        int i4 = i3 - maxSize;
        DnsRecordStore recordStore3 = (DnsRecordStore) dnsStorage.store;
        synchronized (recordStore3) {
            SQLiteDatabase sQLiteDatabase = null;
            try {
                sQLiteDatabase = ((DbOpenHelper) recordStore3.dbHelper).getWritableDatabase();
                sQLiteDatabase.execSQL("delete from ip_rank where _id in (select _id from ip_rank order by failCount desc limit 0,?)", new String[]{String.valueOf(i4)});
            } catch (Exception unused3) {
                LogUtils.error("IPR_IpRankDao");
            } catch (Throwable th3) {
                if (sQLiteDatabase != null) {
                    sQLiteDatabase.close();
                }
                throw th3;
            }
            // In this pass the database is closed both after a normal finish and before an Error
            // is rethrown.
            if (sQLiteDatabase != null) {
                sQLiteDatabase.close();
            }
        }
        LogUtils.log("IPR_IpRankManager", "after delete finally,the size is: ".concat(String.valueOf(((DnsRecordStore) dnsStorage.store).count())));
    }

    public InetAddress[] getIpByHost(String str) {
        DnsStorage dnsStorage = (DnsStorage) this.pendingList;
        TimeProvider timeProvider = (TimeProvider) this.netHelper;
        Context context = (Context) this.context;
        LruCache<String, ArrayList<DnsRecord>> recordCache = (LruCache<String, ArrayList<DnsRecord>>) this.cache;
        InetAddress[] inetAddresses;
        // An empty host skips the cache and, further down, also the storage lookup.
        if (TextUtils.isEmpty(str)) {
            LogUtils.info("IPR_StorageBiz");
            inetAddresses = null;
        } else {
            ArrayList<DnsRecord> arrayList = recordCache.get(str);
            if (arrayList != null && arrayList.size() > 0) {
                int simState2 = NetworkTypeUtils.getSimState2(context);
                long b = timeProvider.getLbsId();
                // Cached records are only valid for the current network type and location
                if (arrayList.get(0).netType == simState2 && arrayList.get(0).lbsId == b) {
                    // Scores are applied to the same record objects that toInetAddresses then
                    // sorts and converts.
                    dnsStorage.applyScores(arrayList);
                    inetAddresses = toInetAddresses(arrayList);
                    String str3 = "getIpFromCache,hit it,host=".concat(String.valueOf(str));
                    LogUtils.debug("IPR_StorageBiz");
                    // The addresses are still returned when every record has expired. A refresh
                    // task tagged 0 is queued to run in the background.
                    if (allExpired(arrayList)) {
                        CameraLogger.executeLazily(new CacheRefreshTask(this, str, 0));
                    }
                } else {
                    LogUtils.debug("IPR_StorageBiz");
                    inetAddresses = null;
                }
            } else {
                String str2 = "getIpFromCache,not hit return null,host=".concat(String.valueOf(str));
                LogUtils.debug("IPR_StorageBiz");
                inetAddresses = null;
            }
        }
        // A cache miss, an empty entry or a network/location mismatch falls through to the
        // database lookup.
        if (inetAddresses != null) {
            return inetAddresses;
        }
        if (TextUtils.isEmpty(str)) {
            LogUtils.info("IPR_StorageBiz");
            return null;
        }
        int simState22 = NetworkTypeUtils.getSimState2(context);
        long b2 = timeProvider.getLbsId();
        // Reads the stored records for this host under the current network type and location id,
        // the same two keys the cache check compares.
        ArrayList<DnsRecord> ipRankList = ((DnsStorage) this.manager).getIpRankList(simState22, str, b2);
        if (ipRankList == null || ipRankList.size() <= 0) {
            LogUtils.info("IPR_StorageBiz");
            return null;
        }
        dnsStorage.applyScores(ipRankList);
        recordCache.remove(str);
        // The cache entry is replaced by the stored list, so later hits skip the database until
        // the entry is evicted or reloaded.
        recordCache.put(str, ipRankList);
        LogUtils.debug("IPR_StorageBiz");
        InetAddress[] inetAddresses2 = toInetAddresses(ipRankList);
        if (allExpired(ipRankList)) {
            // This refresh task is tagged 1, which marks that the expired list came from storage
            // rather than from the cache.
            CameraLogger.executeLazily(new CacheRefreshTask(this, str, 1));
        }
        return inetAddresses2;
    }

    /**
     * Each record is placed in front of the records already collected for its domain, so each list
     * is in reverse of getIpRanks' order. Example: a1, b1, a2 gives a → [a2, a1] and b → [b1].
     */
    public HashMap groupByHost() {
        HashMap hashMap = new HashMap();
        int simState2 = NetworkTypeUtils.getSimState2((Context) this.context);
        long b = ((TimeProvider) this.netHelper).getLbsId();
        ArrayList<DnsRecord> ipRanks = ((DnsStorage) this.manager).getIpRanks(simState2, b);
        for (int i = 0; i < ipRanks.size(); i++) {
            ArrayList arrayList = new ArrayList();
            DnsRecord record = ipRanks.get(i);
            arrayList.add(record);
            String str = record.domain;
            if (hashMap.get(str) != null) {
                arrayList.addAll((ArrayList) hashMap.get(str));
            }
            hashMap.put(str, arrayList);
        }
        return hashMap;
    }

    /**
     * Unlike getIpByHost, this applies no scores. When storage has no records for the host, the
     * existing cache entry stays in place.
     */
    public void reloadToCache(String str) {
        LruCache<String, ArrayList<DnsRecord>> recordCache = (LruCache<String, ArrayList<DnsRecord>>) this.cache;
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int simState2 = NetworkTypeUtils.getSimState2((Context) this.context);
        long b = ((TimeProvider) this.netHelper).getLbsId();
        ArrayList<DnsRecord> ipRankList = ((DnsStorage) this.manager).getIpRankList(simState2, str, b);
        if (ipRankList != null && ipRankList.size() > 0) {
            recordCache.remove(str);
            recordCache.put(str, ipRankList);
            String str2 = "reloadIpInfoToCache complete,host:".concat(String.valueOf(str));
            LogUtils.info("IPR_StorageBiz");
        }
    }

    public void deleteByDomain(String str) {
        DnsRecordStore recordStore = (DnsRecordStore) ((DnsStorage) this.manager).store;
        synchronized (recordStore) {
            // The empty check runs after the lock is taken, so an empty domain still waits for the
            // lock and then does nothing.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            try {
                ((DbOpenHelper) recordStore.dbHelper).getWritableDatabase().execSQL("delete from ip_rank where domain = ?", new String[]{str});
            } catch (Exception unused) {
                LogUtils.error("IPR_IpRankDao");
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public void deleteByDomainAndIp(String str, String str2) {
        DnsRecordStore recordStore = (DnsRecordStore) ((DnsStorage) this.manager).store;
        synchronized (recordStore) {
            // Both the domain and the ip must be non-empty. Otherwise nothing is deleted.
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                try {
                    ((DbOpenHelper) recordStore.dbHelper).getWritableDatabase().execSQL("delete from ip_rank where domain = ? and ip = ?", new String[]{str, str2});
                } catch (Exception unused) {
                    LogUtils.error("IPR_IpRankDao");
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    public void deleteOtherIps(String str, String str2) {
        long b = ((TimeProvider) this.netHelper).getLbsId();
        int simState2 = NetworkTypeUtils.getSimState2((Context) this.context);
        DnsRecordStore recordStore = (DnsRecordStore) ((DnsStorage) this.manager).store;
        synchronized (recordStore) {
            try {
                ((DbOpenHelper) recordStore.dbHelper).getWritableDatabase().execSQL("delete from ip_rank where domain = ? and lbs_id = ? and netType = ? and ip not in ".concat(str2), new String[]{str, String.valueOf(b), String.valueOf(simState2)});
                LogUtils.info("IPR_IpRankDao");
            } catch (Exception e) {
                e.toString();
                LogUtils.warn("IPR_IpRankDao");
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Updates only an existing row matched on domain, ip, netType and lbs_id, and leaves those key
     * columns unchanged. A record with no matching row updates zero rows and is not inserted.
     */
    public void saveRecord(DnsRecord record) {
        if (record == null) {
            return;
        }
        DnsRecordStore recordStore = (DnsRecordStore) ((DnsStorage) this.manager).store;
        synchronized (recordStore) {
            try {
                String[] whereArgs = new String[4];
                long j = record.lbsId;
                whereArgs[0] = record.domain;
                whereArgs[1] = record.ip;
                int i = record.netType;
                SQLiteDatabase writableDatabase = ((DbOpenHelper) recordStore.dbHelper).getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("time", Long.valueOf(record.time));
                values.put("ttl", Long.valueOf(record.ttl));
                values.put("rtt", Integer.valueOf(record.rtt));
                values.put("successCount", Integer.valueOf(record.successCount));
                values.put("failCount", Integer.valueOf(record.failCount));
                values.put("feedbackSuccCount", Integer.valueOf(record.feedbackSuccCount));
                values.put("feedbackSuccTime", Long.valueOf(record.feedbackSuccTime));
                values.put("lastSuccTime", Long.valueOf(record.lastSuccTime));
                values.put("grade", Float.valueOf(record.grade));
                whereArgs[2] = String.valueOf(i);
                whereArgs[3] = String.valueOf(j);
                writableDatabase.update("ip_rank", values, "domain = ? and ip = ? and netType = ? and lbs_id = ?", whereArgs);
                LogUtils.debug("IPR_IpRankDao");
            } catch (Exception unused) {
                LogUtils.error("IPR_IpRankDao");
            }
        }
    }

    /**
     * Field initializers run before every constructor body, so dao is set whichever constructor is
     * used.
     */
    public final Object dao = new DnsRecordDao(new DnsDatabase());

    /**
     * The record is written to ip_rank first, and the same record is then also saved through dao.
     */
    public void update(DnsRecord record) {
        saveRecord(record);
        ((DnsRecordDao) dao).save(record);
    }

    /**
     * Same behaviour as reloadToCache.
     */
    public void refresh(String domain) {
        reloadToCache(domain);
    }

    /**
     * Puts ip first among the cached addresses of domain.
     */
    public void put(String domain, String ip) {
        LruCache<String, ArrayList<DnsRecord>> recordCache = (LruCache<String, ArrayList<DnsRecord>>) this.cache;
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(ip)) {
            return;
        }
        // Only domain, ip, time, network type and location id are set, so ttl keeps its default of
        // 0. allExpired therefore treats this record as expired.
        DnsRecord record = new DnsRecord();
        record.domain = domain;
        record.ip = ip;
        record.time = System.currentTimeMillis();
        record.netType = NetworkTypeUtils.getSimState2((Context) this.context);
        record.lbsId = ((TimeProvider) this.netHelper).getLbsId();
        ArrayList<DnsRecord> list = recordCache.get(domain);
        ArrayList<DnsRecord> updated = new ArrayList<>();
        updated.add(record);
        // Any cached record with the same ip is dropped, so the ip appears only once. Example: a
        // cached [x, y] followed by put(y) becomes [y, x].
        if (list != null) {
            for (DnsRecord old : list) {
                if (!TextUtils.equals(old.ip, ip)) {
                    updated.add(old);
                }
            }
        }
        // Only the in-memory cache changes. ip_rank is not written, so a later reloadToCache or
        // storage fallback replaces this ordering.
        recordCache.put(domain, updated);
    }
}
