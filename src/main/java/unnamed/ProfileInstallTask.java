/*
 * A Runnable around androidx.profileinstaller's ProfileInstaller.writeProfile, run either inline
 * or through a one-off executor.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Kind 0 writes the app's baseline profile here; any other kind writes it on a background thread.
public final class ProfileInstallTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = this.context;
        if (this.kind == 0) {
            ProfileInstaller.writeProfile(context);
            return;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Re-submits the work as kind 0 so the executor thread takes the inline path. Calling
        // shutdown lets that queued task finish and then releases the thread.
        executor.execute(new ProfileInstallTask(context, 0));
        executor.shutdown();
    }
}
