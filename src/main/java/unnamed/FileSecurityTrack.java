package unnamed;

import android.util.Log;

/**
 * One file encryption (operation 0) or decryption: the file, its size, time taken and error code.
 */
public final class FileSecurityTrack {
    public int operation;
    public String cloudId;
    public String bizId;
    public int errorCode;
    public long fileSize;
    public long costTime;

    public final void report() {
        Log.i("FileSecurityTrack", "op=" + operation + " cloudId=" + cloudId + " biz=" + bizId + " code=" + errorCode + " size=" + fileSize + " cost=" + costTime);
    }
}
