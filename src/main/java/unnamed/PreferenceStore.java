package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The app's settings store (the "SETTING" MMKV of ProfileStore).
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static MMKV getInstance() {
        return ProfileStore.getRuleStore();
    }
}
