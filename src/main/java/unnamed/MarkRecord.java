/*
 * Callers fill the mutable fields, and report writes them out as a single info-level log line
 * tagged MarkRecord.
 */
package unnamed;

import android.util.Log;

/**
 * The add-mark performance record (event UC-MM-C41): times, result and the mark's values.
 */
public final class MarkRecord {
    public long timestamp;
    public long cost;
    public long resultCode;
    public long netTime;
    public String materialId;
    public int position;
    public int transparency;
    public int markWidth;
    public int markHeight;
    public Integer pointX;
    public Integer pointY;
    public Integer percent;
    public String bizType;
    public String message;

    /**
     * The extra argument is ignored, and timestamp is left out of the line; null Integer fields
     * print as "null".
     */
    public final void report(Object extra) {
        Log.i("MarkRecord", "UC-MM-C41 mid=" + materialId + " pos=" + position + " tr=" + transparency + " mw=" + markWidth + " mh=" + markHeight + " px=" + pointX + " py=" + pointY + " per=" + percent + " nt=" + netTime + " code=" + resultCode + " biz=" + bizType + " msg=" + message + " cost=" + cost);
    }
}
