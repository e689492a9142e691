/*
 * Holds the database helper for ip_rank and answers whether a row with a given key exists.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The ip_rank table's access; callers synchronize on it around each use.
 */
public final class IpRankStore {
    public final DbOpenHelper holder;

    public IpRankStore(DbOpenHelper holder) {
        this.holder = holder;
    }

    public boolean containsRecord(long lbsId, String domain, String ip, int netType) {
        SQLiteDatabase db = holder.getReadableDatabase();
        // Selects only the ip column, since existence is the only answer needed. Numeric keys are
        // bound as strings, and the cursor closes on return or throw.
        try (Cursor cursor = db.query("ip_rank", new String[]{"ip"}, "lbs_id=? AND domain=? AND ip=? AND netType=?",
                new String[]{String.valueOf(lbsId), domain, ip, String.valueOf(netType)}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }
}
