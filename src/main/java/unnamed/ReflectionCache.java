package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

// SQLite's conflict-clause strings, and SQLiteDatabase's hidden getThreadSession looked up once.
public final class ReflectionCache {
    public static String[] strings = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public static final Lazy sessionMethod = LazyKt.lazy(new CachedProvider(3));

    private ReflectionCache() {
    }
}
