/*
 * Manages one SQLite file, ipr.db, at schema version 1, with the tables lbs and ip_rank, whose
 * rows carry an lbs_id. open() creates a single helper per process on the application context, so
 * no activity is held alive.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The IP-rank database: the locations (table lbs) that the ranking is kept for.
public class DbOpenHelper extends SQLiteOpenHelper {
    private static DbOpenHelper instance;

    public DbOpenHelper(Context context) {
        super(context, "ipr.db", null, 1);
    }

    /**
     * Synchronized so that two first callers cannot build two helpers; every later call ignores
     * its context.
     */
    public static synchronized DbOpenHelper open(Context context) {
        if (instance == null) {
            instance = new DbOpenHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS lbs (_id INTEGER PRIMARY KEY AUTOINCREMENT, latlng TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ip_rank (lbs_id INTEGER, domain TEXT, ip TEXT, time INTEGER, ttl INTEGER, netType INTEGER, rtt INTEGER, successCount INTEGER, failCount INTEGER, feedbackSuccCount INTEGER, feedbackSuccTime INTEGER, lastSuccTime INTEGER, grade REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade only reruns the IF NOT EXISTS creates, so existing tables keep their old
        // columns and rows.
        onCreate(db);
    }
}
