/*
 * Views a ZXing ByteMatrix as a grid of PixelType cells, storing each cell as its enum ordinal and
 * reading it back through PixelType.values(); getSize reports the width only. A separate static
 * helper deletes a SQLite database file.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.io.File;

public class Toolkit {
    public final ByteMatrix matrix;

    public Toolkit(ByteMatrix matrix) {
        this.matrix = matrix;
    }

    public final int getSize() {
        return matrix.getWidth();
    }

    public final void set(int x, int y, PixelType type) {
        matrix.set(x, y, type.ordinal());
    }

    public final PixelType get(int x, int y) {
        return PixelType.values()[matrix.get(x, y)];
    }

    // Deletes a database file with its journal and side files; failures are only logged.
    public static void deleteDatabaseFile(String fileName) {
        // The in-memory name and blank names have no file to delete, so they return early.
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
