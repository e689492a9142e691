package unnamed;

import android.util.Log;

/**
 * One file decryption: mode, business id, result code (0 success, 6 failure), file size and time
 * taken (ms).
 */
public final class DecryptReport {
    public int mode;
    public String businessId;
    public int resultCode;
    public long fileSize;
    public long costTime;

    public void report() {
        Log.i("DecryptReport", "mode=" + mode + ",biz=" + businessId + ",code=" + resultCode + ",size=" + fileSize + ",cost=" + costTime);
    }
}
