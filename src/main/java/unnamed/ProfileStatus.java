package unnamed;

import android.content.Context;

/**
 * Whether the last profile install wrote the profile from a job-process run.
 */
public final class ProfileStatus {
    public static volatile boolean written;

    private ProfileStatus() {
    }

    public static void update(Context context, boolean profileWritten) {
        written = profileWritten;
    }
}
