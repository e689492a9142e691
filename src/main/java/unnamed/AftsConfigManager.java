package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The AFTS download settings.
 */
public final class AftsConfigManager {
    public static AftsConfigManager instance;

    public static synchronized AftsConfigManager getInstance() {
        if (instance == null) {
            instance = new AftsConfigManager();
        }
        return instance;
    }

    /**
     * The address whose cookies an AFTS download carries.
     */
    public final String getCookieUrl(Context context) {
        return "https://" + AppHolder.getInstance().getAftsLinkConf().getOnlineDomain(true);
    }

    /**
     * Whether the settings provider (authority com.alipay.setting) is installed.
     */
    public static boolean isSettingProviderAvailable(Context context) {
        return context != null && context.getPackageManager().resolveContentProvider("com.alipay.setting", 0) != null;
    }

    /**
     * The "value" column of the provider's first row for uri, or null.
     */
    public static String querySetting(Context context, String uri, String selection) {
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(uri), null, selection, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex("value"));
            }
        }
        return null;
    }

    /**
     * The RPC gateway URL from the app's manifest meta-data (mobilegw.url), or null.
     */
    public final String getGatewayUrl(Context context) {
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("mobilegw.url");
        } catch (Exception e) {
            return null;
        }
    }
}
