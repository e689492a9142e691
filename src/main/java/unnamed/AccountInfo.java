/*
 * Plain mutable account record whose fields start from fixed defaults: ENQUEUED state, EXPONENTIAL
 * backoff, points 30000, quota -1 and stamp3 at Long.MAX_VALUE.
 */
package unnamed;

public class AccountInfo {

    public String accountId;
    public WorkState state = WorkState.ENQUEUED;
    public String name;
    public String email;
    /**
     * Both Data fields start as the shared Data.EMPTY instance rather than null.
     */
    public androidx.work.Data createdAt = androidx.work.Data.EMPTY;
    public androidx.work.Data updatedAt = androidx.work.Data.EMPTY;
    public long active;
    public long level;
    public long score;
    public int rank;
    public BackoffPolicy backoff = BackoffPolicy.EXPONENTIAL;
    public long points = 30000L;
    public long coins;
    public long credits;
    public long quota = -1L;
    public boolean verified;
    public OutOfQuotaPolicy quotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public int stamp1;
    public int stamp2;
    public long stamp3 = Long.MAX_VALUE;
    public int stamp4;
    public int stamp5;
    public String note;
    public Boolean enabledFlag;
    /**
     * Each instance gets its own Settings2 object, so new records do not share settings.
     */
    public Settings2 settings = new Settings2();
}
