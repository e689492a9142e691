package unnamed;

/**
 * WorkManager's database file and the side files that move with it.
 */
public final class WorkDatabasePaths {
    public static final String TAG = AppLog.tag("WrkDbPathHelper");
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};

    private WorkDatabasePaths() {
    }
}
