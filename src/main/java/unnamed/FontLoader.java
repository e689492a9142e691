/*
 * Loads a typeface synchronously through downloadable-font requests and caches the first one that
 * loads under the caller's key. loadSync tries the requests in list order and stops at the first
 * that yields a typeface; if none does, it returns the code of the last failure seen.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.List;

public final class FontLoader {
    /**
     * Holds at most 16 typefaces and evicts the least recently used. A hit returns whatever style
     * was asked for, so style only counts if the key encodes it.
     */
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    private FontLoader() {
    }

    // Tries each request in turn; codes: -1 provider not found, -2 wrong certificates, -3 load error.
    public static FontLoadResult loadSync(String key, Context context, List requests, int style) {
        Typeface cached = typefaceCache.get(key);
        if (cached != null) {
            return new FontLoadResult(cached);
        }
        // Starts at -3, returned as is for an empty list or when every font list turned into a
        // null typeface.
        int failure = -3;
        for (Object request : requests) {
            FontsContractCompat.FontFamilyResult family;
            try {
                family = FontsContractCompat.fetchFonts(context, null, (FontRequest) request);
            } catch (PackageManager.NameNotFoundException e) {
                failure = -1;
                continue;
            }
            if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                // Any status other than OK or wrong certificates counts as -3.
                failure = family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
                continue;
            }
            FontsContractCompat.FontInfo[] fonts = family.getFonts();
            if (fonts == null || fonts.length == 0) {
                // Code 1 for a request that returned no fonts.
                failure = 1;
                continue;
            }
            // A null typeface keeps the previous failure code and moves on to the next request.
            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
            if (typeface != null) {
                typefaceCache.put(key, typeface);
                return new FontLoadResult(typeface);
            }
        }
        return new FontLoadResult(failure);
    }
}
