/*
 * Map that stores every String key lower-cased, so lookups and puts match keys regardless of case;
 * insertion order comes from LinkedHashMap. Null and empty keys both collapse to "".
 */
package unnamed;

import android.text.TextUtils;

import java.util.LinkedHashMap;

public final class CaseInsensitiveMap extends LinkedHashMap {
    public CaseInsensitiveMap(int initialCapacity) {
        super(initialCapacity);
    }

    public final Object putIgnoreCase(String key, Object value) {
        // TextUtils.isEmpty is true for null as well, so a null key is stored as "" instead of
        // failing on toLowerCase.
        if (TextUtils.isEmpty(key)) {
            key = "";
        }
        return super.put(key.toLowerCase(), value);
    }
    @Override
    public final boolean containsKey(Object key) {
        // The cast requires String keys; any other key type throws ClassCastException.
        String str = (String) key;

        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        return super.containsKey(str.toLowerCase());
    }

    @Override
    public final Object get(Object obj) {
        String str = (String) obj;

        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        // After put("Accept", v), get("ACCEPT") finds the entry stored under "accept".
        return super.get(str.toLowerCase());
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // All plain puts route through putIgnoreCase so no mixed-case key can be stored.
        return putIgnoreCase((String) obj, obj2);
    }
}
