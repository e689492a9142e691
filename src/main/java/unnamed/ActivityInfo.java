package unnamed;

import android.content.Context;

// An image request's resolved options: context, size, file system and extras.
public final class ActivityInfo {
    public final Context context;
    public final Scheduler size;
    public final FileStore fileSystem;
    public final Extras extras;

    public ActivityInfo(Context context, Scheduler size, FileStore fileSystem, Extras extras) {
        this.context = context;
        this.size = size;
        this.fileSystem = fileSystem;
        this.extras = extras;
    }
}
