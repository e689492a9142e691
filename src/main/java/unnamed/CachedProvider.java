package unnamed;

import com.example.tools.network.AppCookieJar;
import com.example.tools.network.NetworkClient;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;

/**
 * Supplies one of many values depending on kind, fixed at construction; kinds above 28 all fall to
 * the default branch.
 */
public final class CachedProvider implements NullaryFunction {
    public final int kind;

    public CachedProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object a2;
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        // The other kinds of this merged lambda group were library initialisers (kotlinx,
        // coil, quickie, SQLite) and app adapters that the Kotlin screens hold as their own
        // lazy lambdas; they are not copied here.
        switch (i) {
            case 1:
                a2 = AppCookieJar.getSharedPrefs();
                return a2;
            // Both kinds do no work and only hand back the unit value.
            case 8:
            case 9:
                return unitValue;
            case 10:
                // Each ID names a separate MMKV store opened with mode 2. Renaming an ID points at
                // a different store and leaves the old data unread.
                return MMKV.mmkvWithID("MAIN", 2);
            case 11:
                return MMKV.mmkvWithID("PROFILE_FULL_CONFIG", 2);
            case 12:
                return MMKV.mmkvWithID("SERVER_RAW", 2);
            case 13:
                return MMKV.mmkvWithID("SERVER_AFF", 2);
            case 14:
                return MMKV.mmkvWithID("SUB", 2);
            case 15:
                return MMKV.mmkvWithID("SETTING", 2);
            case 16:
                a2 = NetworkClient.createApiService();
                return a2;
            case 28:
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    /**
     * obj is accepted but not stored; only kind is kept.
     */
    public CachedProvider(Object obj, int i) {
        this.kind = i;
    }
}
