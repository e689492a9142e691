/*
 * Holds one untyped store object whose meaning depends on how the instance was built, and each
 * method casts it to the type it expects. buildPacket joins fixed-width header fields into a byte
 * array and keeps that array as the store. The int constructor picks score rules, a preview
 * capture builder or a cropping quirk. The getIpRank methods read ip_rank rows through a
 * DnsRecordStore while locking on it, and applyScores grades such rows using the ScoreRules store.
 * A method called on an instance whose store holds a different non-null type fails with
 * ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DnsStorage implements LayoutSolver, WindowInsetsListener, RepoLoader, ServiceCallbackBase, ValueProvider {
    /**
     * Written only inside the class lock in getInstance; volatile so a thread that reads it as
     * non-null also sees its constructed store.
     */
    public static volatile DnsStorage instance;
    /**
     * Depending on the constructor or caller, this is a byte[], a LinkedHashMap of groups,
     * ScoreRules, DnsRecordStore, CaptureRequestBuilder, CoordinatorLayout, CloseableResource or
     * ExtraCroppingQuirk; it is null after the no-arg constructor or mode 1.
     */
    public Object store;

    /**
     * Packs the fields in the order of allBytes, giving 24 bytes plus the length of
     * connectionId.userIp; operator needs at least two characters, or charAt throws.
     */
    public static DnsStorage buildPacket(String operator, long userId, ConnectionId connectionId,
            short command, ApDefaultExtra extra) throws UnsupportedEncodingException {
        SecureRandom random = SecureRandoms.RANDOM;
        byte[] version = new byte[]{1};
        // Keeps only the low byte of each of the first two characters.
        byte[] loginTypeBytes = new byte[]{(byte) (operator.charAt(0) & 0x000000FF), (byte) (operator.charAt(1) & 0x000000FF)};
        long l = userId;
        // Little-endian: userId 0x0102 becomes 02 01 followed by six zero bytes.
        byte[] loginUserIdBytes = new byte[]{(byte) (l & 0xFF), (byte) ((l >> 8) & 0xFF), (byte) ((l >> 16) & 0xFF), (byte) ((l >> 24) & 0xFF), (byte) ((l >> 32) & 0xFF), (byte) ((l >> 40) & 0xFF), (byte) ((l >> 48) & 0xFF), (byte) ((l >> 56) & 0xFF)};
        byte[] locale = new byte[2];
        SecureRandoms.getRandom().nextBytes(locale);
        // Called before ap, ip and userIp are read, so the packet carries the values as they are
        // after refresh().
        connectionId.refresh();
        byte[] ap = new byte[1];
        ap[0] = connectionId.ap;
        byte[] ip = new byte[1];
        ip[0] = connectionId.ip;
        // An array clone copies the bytes, so later changes to the connection's array do not alter
        // this packet.
        byte[] userIp = connectionId.userIp.clone();
        // Also little-endian: command 0x1234 yields 34 12.
        byte[] commandBytes = new byte[]{(byte) (command & 0xFF), (byte) ((command >> 8) & 0xFF)};
        byte[] seq = new byte[2];
        SecureRandoms.getRandom().nextBytes(seq);
        byte[] extraBytes = new byte[0];
        byte[] proto7 = new byte[1];
        proto7[0] = 0;
        // transId is empty, so it adds no bytes to the packet.
        byte[] transId = extraBytes.clone();
        byte[] audioBitRate = new byte[4];
        SecureRandoms.getRandom().nextBytes(audioBitRate);
        // The order of this array is the byte layout of the result.
        byte[][] allBytes = new byte[][]{
                version,
                loginTypeBytes,
                loginUserIdBytes,
                locale,
                ap,
                ip,
                userIp,
                commandBytes,
                seq,
                proto7,
                transId,
                audioBitRate
        };
        int totalSize = 0;
        for (byte[] arrayOfByte : allBytes)
            totalSize += arrayOfByte.length;
        byte[] result = null;
        int offset = 0;
        // The first array seeds a result already sized to totalSize by Arrays.copyOf, with zero
        // padding, and each later array is copied at the running offset; for example, version
        // lands at 0, loginTypeBytes at 1 and the user id at 3.
        for (byte[] b : allBytes) {
            if (result == null) {
                result = Arrays.copyOf(b, totalSize);
                offset = b.length;
            } else {
                System.arraycopy(b, 0, result, offset, b.length);
                offset += b.length;
            }
        }
        // A byte[] argument selects the Object constructor, so the packet becomes the store.
        return new DnsStorage(result);
    }

    public DnsStorage(Object store) {
        this.store = store;
    }

    /**
     * Double-checked locking: the unsynchronized read serves the common case, and the second null
     * check inside the lock stops two racing threads from each creating an instance.
     */
    public static DnsStorage getInstance() {
        DnsStorage current = instance;
        if (current != null) {
            return current;
        }
        synchronized (DnsStorage.class) {
            if (instance == null) {
                // The int literal selects the int constructor, whose default branch stores the
                // four score rules.
                instance = new DnsStorage(0);
            }
        }
        return instance;
    }


    @Override
    public void initAsync(LogUtils runnable) {
        NamedThreadFactory ddThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // With a core size of 0 and an unbounded deque, at most one worker runs the queued task;
        // allowCoreThreadTimeOut lets that worker end after 15 idle seconds.
        ThreadPoolExecutor dh = new ThreadPoolExecutor(0, 1,
                15, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(), ddThreadFactory);
        dh.allowCoreThreadTimeOut(true);
        // The runnable receives the executor as well as the callback.
        dh.execute(new InitRunnable(this, runnable, dh, 9));
    }

    /**
     * Groups are keyed by id in first-insert order. A repeated id appends to its existing group,
     * and the map is created on the first call while the store is null.
     */
    public void addToGroup(int id, Object jobSpec) {
        LinkedHashMap<Integer, ItemGroup> curGroups = (LinkedHashMap) this.store;
        ItemGroup grp = curGroups == null ? null : curGroups.get(id);
        if (grp == null) {
            grp = new ItemGroup();
            if (this.store == null) {
                this.store = new LinkedHashMap<Integer, ItemGroup>();
            }
            ((LinkedHashMap) this.store).put(id, grp);
        }
        grp.items.add(jobSpec);
    }

    // Recomputes each item's grade as the sum of all rule weights.
    public void applyScores(ArrayList<IpRankItem> scoreList) {
        float value;
        // Only lists of two or more items are graded; smaller lists keep their grades unchanged.
        if (scoreList.size() > 1) {
            ScoreRules ruleList = (ScoreRules) store;
            if (scoreList.size() == 0)
                return;
            for (IpRankItem it1 : scoreList) {
                // A null entry stops the method at once, leaving earlier entries with grade 0 and
                // no rule applied.
                if (it1 == null)
                    return;
                it1.grade = 0f;
            }
            // Rules add to the grade in the order of ruleList.rules.
            for (ScoreRule cfg : ruleList.rules) {
                switch (cfg.weightId) {
                    // Scales feedbackSuccCount so the largest gets 30; for example, counts 2 and 4
                    // give 15 and 30. A maximum of 0 skips the rule.
                    case 0: {
                        value = 0f;
                        for (IpRankItem m : scoreList) {
                            value = Math.max(value, m.feedbackSuccCount);
                        }
                        if (value == 0f)
                            break;
                        value = 30f / value;
                        for (IpRankItem m : scoreList) {
                            m.grade += value * m.feedbackSuccCount;
                        }
                        break;
                    }
                    // rtt 9999 is left out of the maximum and costs 70 points. Any other positive
                    // rtt gets 75 minus 70·rtt/max, so with a maximum of 200, rtt 50 gets 57.5 and
                    // rtt 200 gets 5. If no rtt besides 9999 is positive, the rule is skipped, and
                    // even the 9999 penalty is not applied.
                    case 1: {
                        value = 0f;
                        for (IpRankItem m : scoreList) {
                            if (m.rtt != 9999) {
                                value = Math.max(value, m.rtt);
                            }
                        }
                        if (value == 0f)
                            break;
                        value = 70f / value;
                        for (IpRankItem m : scoreList) {
                            int rtt = m.rtt;
                            if (rtt == 9999) {
                                m.grade -= 70f;
                            } else if (rtt > 0) {
                                m.grade += 70f - value * rtt + 5f;
                            }
                        }
                        break;
                    }
                    // Scales successCount so the largest gets 10; for example, counts 1 and 5 give
                    // 2 and 10.
                    case 2: {
                        value = 0f;
                        for (IpRankItem m : scoreList) {
                            value = Math.max(value, m.successCount);
                        }
                        if (value == 0f)
                            break;
                        value = 10f / value;
                        for (IpRankItem m : scoreList) {
                            m.grade += value * m.successCount;
                        }
                        break;
                    }
                    // Any other weightId uses the whole minutes since lastSuccTime. A success
                    // within 1440 minutes adds 10 − 10·diff/1440 + 0.1, so 720 minutes gives 5.1;
                    // older successes add nothing.
                    default: {
                        for (IpRankItem m : scoreList) {
                            long t = m.lastSuccTime;
                            long diff = System.currentTimeMillis() - t;
                            diff = diff / 1000 / 60;
                            if (((float) diff) > 24 * 60)
                                continue;
                            m.grade += 10 - 10f / (24 * 60) * diff + 0.1;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the stored builder itself, so changes made through it change this instance's config.
     */
    @Override
    public CaptureRequestBuilder getConfig2() {
        return (CaptureRequestBuilder) this.store;
    }

    @Override
    public CaptureConfig getConfig() {
        // Each call creates a new CaptureConfigImpl around CaptureOptions.copyOf of the stored
        // builder.
        return new CaptureConfigImpl(CaptureOptions.copyOf((CaptureRequestBuilder) store));
    }

    /**
     * Returns every row for an lbs_id and netType. When no rows match or any exception occurs it
     * returns null rather than an empty list, so callers must treat null as no data.
     */
    public ArrayList<IpRankItem> getIpRanks(int type, long loc) {
        Cursor cursor = null;
        DnsRecordStore dnsStore = (DnsRecordStore) this.store;
        // Locks on the DnsRecordStore, so queries made here through the same store run one at a
        // time.
        synchronized (dnsStore) {
            ArrayList<IpRankItem> ips = new ArrayList<IpRankItem>();
            try {
                // Values go in as selection arguments, with loc and type turned into strings.
                cursor = ((IpRankDbHelper) dnsStore.dbHelper).getReadableDatabase().rawQuery("select domain,ip,time,ttl,rtt,successCount,failCount,feedbackSuccCount,feedbackSuccTime,lastSuccTime,grade from ip_rank where lbs_id = ? and netType = ?", new String[]{String.valueOf(loc), String.valueOf(type)});
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String host = cursor.getString(cursor.getColumnIndex("domain"));
                        String ip = cursor.getString(cursor.getColumnIndex("ip"));
                        long time = cursor.getLong(cursor.getColumnIndex("time"));
                        long ttl = cursor.getLong(cursor.getColumnIndex("ttl"));
                        int rtt = cursor.getInt(cursor.getColumnIndex("rtt"));
                        int succCount = cursor.getInt(cursor.getColumnIndex("successCount"));
                        int failCount = cursor.getInt(cursor.getColumnIndex("failCount"));
                        int feedSuccCount = cursor.getInt(cursor.getColumnIndex("feedbackSuccCount"));
                        long feedSuccTime = cursor.getLong(cursor.getColumnIndex("feedbackSuccTime"));
                        long lastSuccTime = cursor.getLong(cursor.getColumnIndex("lastSuccTime"));
                        float grade = cursor.getFloat(cursor.getColumnIndex("grade"));
                        IpRankItem d = new IpRankItem(loc, host, ip, time, ttl, type, rtt, succCount, failCount, feedSuccCount, feedSuccTime,
                                lastSuccTime, grade);
                        ips.add(d);
                    }
                } else {
                    LogUtils.logDebug("IPR_IpRankDao");
                    return null;
                }
            } catch (Exception e) {
                LogUtils.logError("IPR_IpRankDao");
                return null;
            } finally {
                // Runs on every exit, including the early null returns, so the cursor is closed in
                // each case.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return ips;
        }
    }

    /**
     * A null or empty domain returns null without opening the database.
     */
    public IpRankItem getIpRank(long loc, String domain, String ip, int type) {
        if (TextUtils.isEmpty(domain))
            return null;
        Cursor cursor = null;
        DnsRecordStore dnsStore = (DnsRecordStore) this.store;
        synchronized (dnsStore) {
            try {
                cursor = ((IpRankDbHelper) dnsStore.dbHelper).getReadableDatabase().rawQuery("select ip,time,ttl,rtt,successCount,failCount,feedbackSuccCount,feedbackSuccTime,lastSuccTime,grade from ip_rank where domain = ?  and ip = ? and lbs_id = ? and netType = ?", new String[]{domain, ip, String.valueOf(loc), String.valueOf(type)});
                if (cursor.getCount() > 0) {
                    IpRankItem d = null;
                    // If several rows match, each one overwrites d, so the last row is returned.
                    while (cursor.moveToNext()) {
                        long time = cursor.getLong(cursor.getColumnIndex("time"));
                        long ttl = cursor.getLong(cursor.getColumnIndex("ttl"));
                        int rtt = cursor.getInt(cursor.getColumnIndex("rtt"));
                        int succCount = cursor.getInt(cursor.getColumnIndex("successCount"));
                        int failCount = cursor.getInt(cursor.getColumnIndex("failCount"));
                        int feedSuccCount = cursor.getInt(cursor.getColumnIndex("feedbackSuccCount"));
                        long feedSuccTime = cursor.getLong(cursor.getColumnIndex("feedbackSuccTime"));
                        long lastSuccTime = cursor.getLong(cursor.getColumnIndex("lastSuccTime"));
                        float grade = cursor.getFloat(cursor.getColumnIndex("grade"));
                        d = new IpRankItem(loc, domain, ip, time, ttl, type, rtt, succCount, failCount, feedSuccCount, feedSuccTime,
                                lastSuccTime, grade);
                    }
                    return d;
                } else {
                    LogUtils.logDebug("IPR_IpRankDao");
                }
            } catch (Exception e) {
                LogUtils.logError("IPR_IpRankDao");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Reached when no rows match or after a logged exception.
            return null;
        }
    }

    /**
     * Works like getIpRanks but is limited to one domain; every item gets the domain argument
     * rather than a value read from the row.
     */
    public ArrayList<IpRankItem> getIpRankList(int type, String domain, long loc) {
        if (TextUtils.isEmpty(domain))
            return null;
        Cursor cursor = null;
        DnsRecordStore dnsStore = (DnsRecordStore) this.store;
        synchronized (dnsStore) {
            ArrayList<IpRankItem> ips = new ArrayList<IpRankItem>();
            "getIpRankModels from DB,host: ".concat(String.valueOf(domain));
            LogUtils.logDebug("IPR_IpRankDao");
            try {
                cursor = ((IpRankDbHelper) dnsStore.dbHelper).getReadableDatabase().rawQuery("select ip,time,ttl,rtt,successCount,failCount,feedbackSuccCount,feedbackSuccTime,lastSuccTime,grade from ip_rank where domain = ?  and lbs_id = ? and netType = ?", new String[]{domain, String.valueOf(loc), String.valueOf(type)});
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String ip = cursor.getString(cursor.getColumnIndex("ip"));
                        long time = cursor.getLong(cursor.getColumnIndex("time"));
                        long ttl = cursor.getLong(cursor.getColumnIndex("ttl"));
                        int rtt = cursor.getInt(cursor.getColumnIndex("rtt"));
                        int succCount = cursor.getInt(cursor.getColumnIndex("successCount"));
                        int failCount = cursor.getInt(cursor.getColumnIndex("failCount"));
                        int feedSuccCount = cursor.getInt(cursor.getColumnIndex("feedbackSuccCount"));
                        long feedSuccTime = cursor.getLong(cursor.getColumnIndex("feedbackSuccTime"));
                        long lastSuccTime = cursor.getLong(cursor.getColumnIndex("lastSuccTime"));
                        float grade = cursor.getFloat(cursor.getColumnIndex("grade"));
                        IpRankItem ipRank = new IpRankItem(loc, domain, ip, time, ttl, type, rtt, succCount, failCount, feedSuccCount, feedSuccTime,
                                lastSuccTime, grade);
                        ips.add(ipRank);
                    }
                } else {
                    return null;
                }
            } catch (Exception e) {
                LogUtils.logError("IPR_IpRankDao");
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return ips;
        }
    }

    @Override
    public void onComplete(Object obj) {
        return;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper value) {
        // Passes the insets to the stored CoordinatorLayout and returns its result; the view
        // argument is not used.
        return ((CoordinatorLayout) store).setWindowInsets(value);
    }


    @Override
    public void onFailure(Throwable obj) {
        // Any throwable from close leaves unchanged through rethrow; the outer throw is never
        // reached and only satisfies the compiler.
        try {
            ((CloseableResource) store).close();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Selects what this instance holds: 1 nothing, 10 a fresh preview config, 11 the cropping quirk, else the score rules.
    public DnsStorage(int mode) {
        switch (mode) {
            case 1:
                store = null;
                return;
            case 10:
                initPreviewConfig(CaptureRequestBuilder.create());
                return;
            case 11:
                store = (ExtraCroppingQuirk) QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                return;
            default:
                store = null;
                // The rules are stored in this order, which is the order applyScores applies them
                // in.
                ScoreRules ruleList = new ScoreRules();
                ArrayList<ScoreRule> rules = new ArrayList(4);
                ruleList.rules = rules;
                rules.add(new ScoreRule(1));
                rules.add(new ScoreRule(0));
                rules.add(new ScoreRule(2));
                rules.add(new ScoreRule(3));
                store = ruleList;
                return;
        }
    }

    /**
     * Leaves store null.
     */
    public DnsStorage() {
    }

    /**
     * Stores the given builder itself and fills in preview defaults on it.
     */
    public DnsStorage(CaptureRequestBuilder captureRequestBuilder) {
        initPreviewConfig(captureRequestBuilder);
    }

    /**
     * The builder must have no target class, or PreviewUseCase as its target class. It then gets
     * capture type PREVIEW and that target class, a target name when none is set, and output mode
     * 2 when none is set.
     */
    private void initPreviewConfig(CaptureRequestBuilder captureRequestBuilder) {
        this.store = captureRequestBuilder;
        Class<?> testClass = null;
        // An IllegalArgumentException from readOption is treated as an unset option.
        try {
            testClass = (Class<?>) captureRequestBuilder.readOption(TargetConfig.TARGET_CLASS);
        } catch (IllegalArgumentException e) {

        }
        if (testClass != null && !testClass.equals(PreviewUseCase.class)) {
            FocusLogger.failWith("Invalid target class configuration for ", this, ": ", testClass);
            throw null;
        }
        ((CaptureRequestBuilder) store).putOption(CaptureConfig.CAPTURE_TYPE, CaptureType.PREVIEW);
        ((CaptureRequestBuilder) store).putOption(TargetConfig.TARGET_CLASS, PreviewUseCase.class);
        Object name = null;
        try {
            name = captureRequestBuilder.readOption(TargetConfig.TARGET_NAME);
        } catch (IllegalArgumentException e) {

        }
        if (name == null) {
            // The random UUID keeps default names distinct between instances.
            String targetName = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((CaptureRequestBuilder) store).putOption(TargetConfig.TARGET_NAME, targetName);
        }
        int res = -1;
        try {
            res = ((Integer) captureRequestBuilder.readOption(OutputConfig.OUTPUT_MODE)).intValue();
        } catch (IllegalArgumentException e) {

        }
        // res stays -1 only when the read threw, meaning the option is unset.
        if (res == -1)
            captureRequestBuilder.putOption(OutputConfig.OUTPUT_MODE, 2);
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the declared RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
