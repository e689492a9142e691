/*
 * Responds to SQLite corruption by deleting the affected database files. It first finds or creates
 * the FrameworkSQLiteDatabase wrapper kept in the shared holder. If the database is open, it reads
 * the attached-database list, closes the wrapper and deletes each listed file; without a list it
 * deletes only the main file. A closed database just has its main file deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final Toolkit databaseDeleter;
    public final ValueHolder connectionHolder;

    public CorruptionHandler(Toolkit databaseDeleter, ValueHolder connectionHolder) {
        this.databaseDeleter = databaseDeleter;
        this.connectionHolder = connectionHolder;
    }

    @Override
    public void onCorruption(SQLiteDatabase database) {
        int mode = OpenHelper.MODE;
        database.getClass();
        ValueHolder holder = this.connectionHolder;
        FrameworkSQLiteDatabase wrapper = (FrameworkSQLiteDatabase) holder.value;
        // The cached wrapper is reused only when it wraps this exact SQLiteDatabase; otherwise a
        // new wrapper replaces it in the holder, so later users of the holder see the current
        // database.
        if (wrapper == null || !wrapper.isDelegate(database)) {
            wrapper = new FrameworkSQLiteDatabase(database);
            holder.value = wrapper;
        }

        FrameworkSQLiteDatabase db = wrapper;
        this.databaseDeleter.getClass();
        if (db.isOpen()) {
            List<Pair<String, String>> list = null;
            try {
                try {
                    // The attached list has to be read while the database is still open; a
                    // SQLiteException leaves list null, which selects the main-path fallback
                    // below.
                    list = db.getAttachedDbs();
                } catch (SQLiteException ignore) {
                }
                try {
                    // A failed close is ignored so that deletion still happens.
                    wrapper.close();
                } catch (IOException ignored) {
                }
            } finally {
                // delete the files even if closing failed
                if (list != null) {
                    for (Pair<String, String> pair : list) {
                        String attachedPath = pair.second;
                        attachedPath.getClass();
                        Toolkit.deleteDatabaseFile(attachedPath);
                    }
                } else {
                    // Only reached when the attached list could not be read.
                    String path = db.getPath();
                    if (path != null) {
                        Toolkit.deleteDatabaseFile(path);
                    }
                }
            }
        } else {
            String path = db.getPath();
            if (path != null) {
                Toolkit.deleteDatabaseFile(path);
            }
        }
    }
}
