/*
 * Keeps fixed lists of image-name prefixes, app ids, and shortcut and card prefixes, plus one flag
 * that depends on the device, and tests strings against those lists. startsWithAnyPrefix is the
 * prefix test that isImageName uses. isWhitelisted does not read the calling instance; it takes
 * the id list from the config held by AppHolder. toString prints the device flag after a run of
 * literal values.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class AppFilterConfig {
    public final int scshLevel = 1;
    public final int timLevel = 1;
    public final String[] imageNamePrefixes = {"NebulaImage", "Nebula_Image"};
    public final String[] walletAppIds = {"2019032163622086", "2019032163626072"};
    public final String[] promotionAppIds = {"2021001145674079"};
    public final String[] homeShortcutPrefixes = {"wallet_home", "lm", "shortcuts"};
    public final String[] cardPromotionPrefixes = {"wallet_home", "lm", "card_", "Promotion"};
    public final String[] shortcutPrefixes = {"shortcuts"};
    /**
     * Set once in the constructor: 1 when the lowercased manufacturer name lacks the substring
     * tested there, 0 when it contains it.
     */
    public final int notOnePlusFlag;

    public AppFilterConfig() {
        // Lowercasing the name first makes the match ignore case, and the result cannot change
        // afterward.
        this.notOnePlusFlag = !Build.MANUFACTURER.toLowerCase().contains("oneplus") ? 1 : 0;
    }

    /**
     * Returns true at the first prefix that matches, and the match is case-sensitive, so "lm_x"
     * against homeShortcutPrefixes is true through "lm". A null or empty string, or an empty
     * array, gives false.
     */
    public static boolean startsWithAnyPrefix(String str, String[] strArr) {
        if (!TextUtils.isEmpty(str) && strArr.length > 0) {
            for (String str2 : strArr) {
                if (str.startsWith(str2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean isImageName(String str) {
        return startsWithAnyPrefix(str, this.imageNamePrefixes);
    }

    // The first "ALL" or "NONE" entry decides the result before any later exact match.
    public static boolean isWhitelisted(String str) {
        // The list comes from the shared holder's config, so the method can stay static.
        AppFilterConfig config = AppHolder.getInstance().getFilterConfig();
        String[] strArr = config.promotionAppIds;
        if (strArr.length > 0 && !TextUtils.isEmpty(str)) {
            for (String str2 : strArr) {
                if ("ALL".equalsIgnoreCase(str2)) {
                    return true;
                } else if ("NONE".equalsIgnoreCase(str2)) {
                    return false;
                } else if (str.equals(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final String toString() {
        // Only the flag is computed; e.g. a flag of 1 ends the text "cso=1}".
        return DebugStrings.appendIntChar(new StringBuilder("Opt{scsh=1, tim=1, ufsbr=52428800, rpcs=0, rtcs=0, cso="), this.notOnePlusFlag, '}');
    }
}
