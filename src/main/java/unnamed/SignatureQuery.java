/*
 * Subclasses supply getSignatures; the statics hold a context holder, a result string and a lock
 * object.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads the signing certificates of an installed package.
 */
public abstract class SignatureQuery {
    public static ContextHolder contextHolder;
    public static String queryResult;
    public static final Object lock = new Object();

    public abstract Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;

    /**
     * Builds an okio Path from the string without normalizing it, so . and .. segments stay as
     * written.
     */
    public static okio.Path of(String path) {
        return okio.Path.get(path, false);
    }
}
