/*
 * Collects a download's result through setters; retCode starts at -1, so a response nobody filled
 * in reads as neither 0 nor any code that was set.
 */
package unnamed;

import java.util.HashMap;

/**
 * The outcome of a file download: code (0 success), message, task type and extras.
 */
public final class DownloadResponse {
    public int retCode = -1;
    public String msg;
    public int taskType;
    public final HashMap<String, String> extras = new HashMap<>();

    public final void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void addExtra(String key, String value) {
        extras.put(key, value);
    }

    /**
     * Prints every field, with extras in HashMap's own format.
     */
    @Override
    public final String toString() {
        return "DownloadResponse{retCode=" + retCode + ", msg=" + msg + ", taskType=" + taskType + ", extras=" + extras + '}';
    }
}
