package unnamed;

import android.os.Bundle;

/**
 * Reads a value out of a Bundle, each element from under its name (the saved-state decoder).
 */
public abstract class BundlePayload extends NetUtils {
    public final Bundle bundle;
    public String key = "";

    public BundlePayload(Bundle bundle) {
        this.bundle = bundle;
    }
}
