/*
 * Groups the context, WorkManager database, configuration and scheduler list into one object, each
 * fixed at construction. The list is kept as the same reference, so changes its owner makes are
 * visible here.
 */
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkRuntime {
    public final Context context;
    public final WorkDatabase database;
    public final Configuration configuration;
    public final List schedulers;

    public WorkRuntime(Context context, WorkDatabase database, Configuration configuration, List schedulers) {
        this.context = context;
        this.database = database;
        this.configuration = configuration;
        this.schedulers = schedulers;
    }
}
