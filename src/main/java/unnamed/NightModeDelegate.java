/*
 * Base for window delegates: it declares abstract hooks for lifecycle, content view, theme, title,
 * window features and action modes, and holds static state shared by all instances. Active
 * delegates are kept as weak references in sActiveDelegates, and every access goes through
 * sActiveDelegatesLock. removeDelegate prunes one delegate along with any collected entries.
 * setDefaultNightMode pushes a changed mode to each live delegate. readAutoStoreLocales reads the
 * autoStoreLocales service metadata once and caches it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppLocalesMetadataHolderService;
import androidx.appcompat.view.ActionMode;
import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class NightModeDelegate {
    /**
     * Work passed to this executor runs through SerialExecutor, which starts a new thread for each
     * runnable it hands to the lambda.
     */
    public static final SerialExecutor sTaskExecutor = new SerialExecutor(runnable -> new Thread(runnable).start(), 0);
    /**
     * -100 lies outside the accepted values -1 to 3, so the first valid setDefaultNightMode call
     * always counts as a change.
     */
    public static int sDefaultNightMode = -100;
    public static LocaleListCompat sRequestedLocales = null;
    public static LocaleListCompat sStoredLocales = null;
    public static Boolean sAutoStoreLocales = null;
    public static boolean sCheckedMetadata = false;
    /**
     * Holds WeakReference entries so that delegates can be garbage-collected; anyone iterating
     * must unwrap each entry and expect null.
     */
    public static final ArraySet sActiveDelegates = new ArraySet(0);
    public static final Object sActiveDelegatesLock = new Object();
    public static final Object sAppLocalesLock = new Object();

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setContentViewWithLayout(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTheme(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract ActionMode startSupportActionMode(ActionModeCallback actionModeCallback);

    public static boolean readAutoStoreLocales(Context context) {
        // The first answer is cached for good. Missing metadata and NameNotFoundException both
        // cache false, so later calls never read the metadata again.
        if (sAutoStoreLocales == null) {
            try {
                int serviceField = PackageManager.GET_META_DATA;
                BaseBundle baseBundle = AppLocalesMetadataHolderService.getServiceInfo(context).metaData;
                if (baseBundle != null) {
                    sAutoStoreLocales = Boolean.valueOf(baseBundle.getBoolean("autoStoreLocales"));
                } else {
                    sAutoStoreLocales = Boolean.FALSE;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                sAutoStoreLocales = Boolean.FALSE;
            }
        }
        return sAutoStoreLocales.booleanValue();
    }

    /**
     * Removes the entry for the given controller and any entry whose referent was already
     * collected. It removes through the iterator, so the set can be changed while it is being
     * walked.
     */
    public static void removeDelegate(WindowController controller) {
        synchronized (sActiveDelegatesLock) {
            Iterator iterator = sActiveDelegates.iterator();
            while (iterator.hasNext()) {
                NightModeDelegate appCompatDelegate = (NightModeDelegate) ((WeakReference) iterator.next()).get();
                if (appCompatDelegate == controller || appCompatDelegate == null) {
                    iterator.remove();
                }
            }
        }
    }

    public static void setDefaultNightMode(int i) {
        // Only -1, 0, 1, 2 and 3 are accepted. Any other value, or a value equal to the current
        // mode, is ignored without error.
        if (i == -1 || i == 0 || i == 1 || i == 2 || i == 3) {
            int i2 = sDefaultNightMode;
            if (i2 != i) {
                sDefaultNightMode = i;
                synchronized (sActiveDelegatesLock) {
                    Iterator iterator = sActiveDelegates.iterator();
                    while (iterator.hasNext()) {
                        // Each live delegate is cast to WindowController and asked to reapply the
                        // night mode with both flags set to true.
                        NightModeDelegate appCompatDelegate = (NightModeDelegate) ((WeakReference) iterator.next()).get();
                        if (appCompatDelegate != null) {
                            ((WindowController) appCompatDelegate).applyNightMode(true, true);
                        }
                    }
                }
            }
        }
    }
}
