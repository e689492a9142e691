/*
 * Reads rows of the ip_rank SQLite table and builds byte records with a fixed layout. getIpRank
 * locks the IpRankStore held in store, looks up one row by its four key columns, and turns it into
 * an IpRankItem through readItem. IpRankStorage also uses readItem. create writes its fields into
 * a byte stream and makes the resulting byte array the store of a new instance.
 */
package unnamed;

public final class IpRankDao {
    public Object store;

    public IpRankDao() {
    }

    public Object configMap;

    public IpRankDao(Object store) {
        this.store = store;
        // Both fields refer to the same object given here.
        this.configMap = store;
    }

    /**
     * A sequence record: version 1, the two operator letters, the time (8 bytes, low first), the
     * payload's bytes and the sequence number (2 bytes, low first).
     */
    public static IpRankDao create(String operator, long time, ApPayload payload, short seq, ApDefaultExtra extra) {
        // Writes to ByteArrayOutputStream never throw, so no IOException handling is needed. The
        // record is 1 + 2 + 8 + payload length + 2 bytes long.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(1);
        // Only the low 8 bits of each of the first two chars are kept. An operator string shorter
        // than two chars throws StringIndexOutOfBoundsException.
        out.write(operator.charAt(0) & 255);
        out.write(operator.charAt(1) & 255);
        for (int i = 0; i < 8; i++) {
            // Example: time 0x0102 writes 02, then 01, then six zero bytes.
            out.write((int) (time >> (i * 8)) & 255);
        }
        out.write(payload.bytes, 0, payload.bytes.length);
        out.write(seq & 255);
        // seq is sign-extended before the shift. So -1 writes 255, 255, and 258 writes 2, 1.
        out.write((seq >> 8) & 255);
        return new IpRankDao(out.toByteArray());
    }

    /**
     * The row of the address at the location and network type, or null when there is none.
     */
    public IpRankItem getIpRank(long lbsId, String domain, String ip, int netType) {
        IpRankStore ipRankStore = (IpRankStore) store;
        // Holds the store's monitor for the whole query, so other code that locks the same store
        // waits.
        synchronized (ipRankStore) {
            android.database.sqlite.SQLiteDatabase db = ipRankStore.holder.getReadableDatabase();
            try (android.database.Cursor cursor = db.query("ip_rank", null, "lbs_id=? AND domain=? AND ip=? AND netType=?",
                    new String[]{String.valueOf(lbsId), domain, ip, String.valueOf(netType)}, null, null, null)) {
                // When several rows match, only the first one returned is read. Try-with-resources
                // closes the cursor either way.
                return cursor.moveToFirst() ? readItem(cursor) : null;
            }
        }
    }

    /**
     * Reads the cursor's current row without moving it. Columns are looked up by name, and a
     * missing column throws IllegalArgumentException.
     */
    public static IpRankItem readItem(android.database.Cursor cursor) {
        IpRankItem item = new IpRankItem();
        item.lbsId = cursor.getLong(cursor.getColumnIndexOrThrow("lbs_id"));
        item.domain = cursor.getString(cursor.getColumnIndexOrThrow("domain"));
        item.ip = cursor.getString(cursor.getColumnIndexOrThrow("ip"));
        item.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
        item.ttl = cursor.getLong(cursor.getColumnIndexOrThrow("ttl"));
        item.netType = cursor.getInt(cursor.getColumnIndexOrThrow("netType"));
        item.rtt = cursor.getInt(cursor.getColumnIndexOrThrow("rtt"));
        item.successCount = cursor.getInt(cursor.getColumnIndexOrThrow("successCount"));
        item.failCount = cursor.getInt(cursor.getColumnIndexOrThrow("failCount"));
        item.feedbackSuccCount = cursor.getInt(cursor.getColumnIndexOrThrow("feedbackSuccCount"));
        item.feedbackSuccTime = cursor.getLong(cursor.getColumnIndexOrThrow("feedbackSuccTime"));
        item.lastSuccTime = cursor.getLong(cursor.getColumnIndexOrThrow("lastSuccTime"));
        item.grade = cursor.getFloat(cursor.getColumnIndexOrThrow("grade"));
        return item;
    }
}
