package unnamed;

import android.util.Pair;

/**
 * A finished upload kept for reuse: its trace id and the cloud id it got.
 */
public final class UploadResult {
    public String traceId;
    public Object typedHolder;

    public int retCode;
    public Pair info;

    public boolean isSuccess() {
        return retCode == 0;
    }
}
