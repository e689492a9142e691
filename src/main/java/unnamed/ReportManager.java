package unnamed;

import java.util.ArrayList;

/**
 * Records finished transfers: task id, cloud id, kind, state, business id and expiry.
 */
public final class ReportManager {
    public static ReportManager instance;
    public final ArrayList<Object[]> records = new ArrayList<>();

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public final synchronized void record(String taskId, String cloudId, int kind, int state, String businessId, long expiredTime) {
        records.add(new Object[]{taskId, cloudId, kind, state, businessId, expiredTime});
    }
}
