/*
 * Holds unrelated static helpers. They binary-search sorted int and long arrays and parse
 * semicolon-separated key={value} result strings. They do arithmetic on 2D float vectors packed
 * into a long, with x in the high 32 bits and y in the low 32 bits. They also map class references
 * to Java classes, match strings against Build device fields and lazily create a shared Session.
 * The static methods keep no state of their own apart from the SessionProvider singleton.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VectorMath {

    public static CacheHelper sCache;

    public static final int[] EMPTY_INTS = new int[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public VectorMath() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        // CDN host to its "q"-prefixed counterpart
        HashMap hostMapping = new HashMap();
        hostMapping.put("mdn.alipayobjects.com", "qmdn.alipayobjects.com");
        hostMapping.put("gw.alipayobjects.com", "qgw.alipayobjects.com");
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
    }

    public VectorMath(int i) {
    }

    /**
     * The first itemCount entries must be sorted ascending. A match returns its index, and with
     * duplicates any matching index may come back. A miss returns ~low, which is always negative.
     * Example: {2,5,9}, count 3, search 6: mid 1 (5<6) sets low 2, then mid 2 (9>6) sets high 1,
     * and the loop returns ~2 = -3. The caller gets the insertion index 2 back with ~result.
     */
    public static final int binarySearchInts(int itemCount, int toSearch, int[] array) {
        int low = 0;
        int high = itemCount - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low+high overflows into the
            // sign bit.
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < toSearch) {
                low = mid + 1;
            } else if (midVal > toSearch) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * Same contract as binarySearchInts, for longs. An itemCount of 0 skips the loop and returns
     * ~0 = -1.
     */
    public static final int binarySearchLongs(long[] array, int itemCount, long toSearch) {
        int low = 0;
        int high = itemCount - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (midVal < toSearch) {
                low = mid + 1;
            } else if (midVal > toSearch) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * keyName must appear at the start of text or right after a ';', and the value stops at the
     * first '}'. keyName goes into the pattern unescaped, so any regex characters in it act as
     * pattern syntax. Example: "a={1};memo={x}" with key "memo" gives "x", and a missing key gives
     * "?".
     */
    public static final String extractBracedValue(String text, String keyName) {
        try {
            Matcher matcher = Pattern.compile("(^|;)" + keyName + "=\\{([^}]*?)\\}").matcher(text);
            return matcher.find() ? matcher.group(2) : "?";
        } catch (Throwable th) {
            ErrorLogger.formatStackTrace(th);
            return "?";
        }
    }

    public static final HashMap parseResult(BridgeSession session, String payload) {
        int jStatus = Md5Util.toInternalStatus(6001);

        // The fallback is built before parsing but is returned only when parseKeyValueBlocks
        // throws.
        HashMap fallback = new HashMap();
        fallback.put("resultStatus", Integer.toString(Md5Util.toResultCode(jStatus)));
        fallback.put("memo", Md5Util.getResultMessage(jStatus));
        fallback.put("result", "");
        try {
            return parseKeyValueBlocks(payload);
        } catch (Throwable ex) {
            BridgeLog.reportError(session, "biz", "FormatResultEx", ex);
            return fallback;
        }
    }

    /**
     * Every ';'-separated segment must contain "={" and a '}'. Otherwise substring gets -1 and
     * throws, and parseResult handles that. A ';' inside a value also splits it. Example:
     * "a={1};b={x}" becomes {a=1, b=x}, and a repeated key keeps its last value.
     */
    public static final HashMap parseKeyValueBlocks(String str) {
        String[] split = str.split(";");
        HashMap pairs = new HashMap();

        for (String entry : split) {
            String key = entry.substring(0, entry.indexOf("={"));
            String keyWithDelimiter = key.concat("={");
            // The value runs from just after the first "key={" to the last '}' in the segment.
            String value = entry.substring(entry.indexOf(keyWithDelimiter) + keyWithDelimiter.length(), entry.lastIndexOf("}"));
            pairs.put(key, value);
        }
        return pairs;
    }

    /**
     * Splits each entry at its first '=' and drops the first and last characters of the trimmed
     * value, which are taken to be its braces. If several entries match, the last one wins. A
     * value shorter than two characters makes substring throw, which is caught and ends the scan
     * with whatever result was already found, or null.
     */
    public static final String extractExternalSdkData(String responseBody) {

        String result = null;
        try {
            String[] entries = responseBody.split(";");
            for (String entry : entries) {
                String[] kv = entry.split("=", 2);
                if (kv.length == 2) {
                    String key = kv[0].trim();
                    String value = kv[1].trim();
                    if (TextUtils.equals(key, "externalSdkData")) {
                        result = value.substring(1, value.length() - 1);
                    }
                }
            }

        } catch (Throwable th) {
            ErrorLogger.formatStackTrace(th);
        }
        return result;
    }

    public static final long multiplyVector(long vec, float value) {
        return VectorFactory.create(getVectorX(vec) * value, getVectorY(vec) * value);
    }

    /**
     * The point is written into the shared quirks.points buffer, so each call overwrites it. That
     * buffer must be a float[] of at least two entries, and quirks.matrix must be a Matrix.
     */
    public static final long transformVector(long vec, PointTransform quirks) {
        float x  = getVectorX(vec);
        float yf = getVectorY(vec);
        float[] buffer = (float[]) quirks.points;
        buffer[0] = x;
        buffer[1] = yf;
        ((Matrix) quirks.matrix).mapPoints(buffer);
        long packed = VectorFactory.create(buffer[0], buffer[1]);
        // Unpacks the packed result with the same bit layout as getVectorX and getVectorY, then
        // packs it again.
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return VectorFactory.create(Float.intBitsToFloat((int) (packed >> 32)), y);
    }

    public static final long subtractVectors(long a, long b) {
        return VectorFactory.create(getVectorX(a) - getVectorX(b), getVectorY(a) - getVectorY(b));
    }

    /**
     * Divides each component by the length through scaleVector, so (3,4) has length 5 and becomes
     * (0.6,0.8). A zero or NaN length fails the > 0 test, logs a warning and returns 0L.
     */
    public static final long normalizeVector(long vec) {
        float len = (float) Math.sqrt(getVectorX(vec) * getVectorX(vec) + getVectorY(vec) * getVectorY(vec));
        if (len > 0.0f) {
            return scaleVector(vec, len);
        }
        FocusLogger.warn("Can't get the direction of a 0-length vector");
        return 0L;
    }

    /**
     * Divides rather than multiplies, so a scale of 0 yields infinities or NaN under float rules.
     */
    public static final long scaleVector(long vec, float scale) {
        return VectorFactory.create(getVectorX(vec) / scale, getVectorY(vec) / scale);
    }

    public static final long addVectors(long a, long b) {
        return VectorFactory.create(getVectorX(a) + getVectorX(b), getVectorY(a) + getVectorY(b));
    }

    /**
     * The shift brings the high 32 bits down, and the int cast keeps exactly those bits as x's raw
     * float bits.
     */
    public static final float getVectorX(long vec) {
        return Float.intBitsToFloat((int) (vec >> 32));
    }

    public static final float getVectorY(long vec) {
        return Float.intBitsToFloat((int) (vec & 0xFFFFFFFFL));
    }

    public static final float dotProduct(long a, long b) {
        return getVectorX(a) * getVectorX(b) + getVectorY(a) * getVectorY(b);
    }

    /**
     * Double-checked creation under the SessionProvider class lock, so concurrent first callers
     * end up sharing one provider.
     */
    public static final Session getInstance() {
        SessionProvider provider = SessionProvider.instance;
        if (provider == null) {
            synchronized (SessionProvider.class) {
                provider = SessionProvider.instance;
                if (provider == null) {
                    provider = new SessionProvider(0);
                    SessionProvider.instance = provider;
                }
            }
        }
        return (Session) provider.get();
    }

    public static final Class getRuntimeClass(KClassHolder receiver) {
        Class result = ((KClassImpl) receiver).getJavaClass();
        return result;
    }

    /**
     * A primitive class is swapped for its wrapper by name, so int.class gives Integer.class.
     * Non-primitive classes come back unchanged.
     */
    public static final Class getBoxedRuntimeClass(KClassHolder receiver) {
        Class cls = ((KClassImpl) receiver).getJavaClass();
        if (cls.isPrimitive()) {
            String nameVal = cls.getName();
            switch (nameVal) {
                case "boolean":
                    return Boolean.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "short":
                    return Short.class;
                case "int":
                    return Integer.class;
                case "float":
                    return Float.class;
                case "long":
                    return Long.class;
                case "double":
                    return Double.class;
                case "void":
                    return Void.class;
                default:
                    break;
            }
        }
        return cls;
    }

    /**
     * Null or empty gives false. Any key containing the base switches prefix gives true, and the
     * exact after-login key is one such case.
     */
    public static final boolean isSwitchesAllGetKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (TextUtils.equals(key, "alipay.client.switches.all.get.afterlogin")) {
            return true;
        }
        return key.contains("alipay.client.switches.all.get");
    }

    /**
     * Returns false only when the input contains the normalized brand, meaning trimmed,
     * lower-cased, with whitespace runs turned into '_'. For example, a brand of "Foo Bar" must
     * appear as "foo_bar". An empty input or an empty brand counts as not matched.
     */
    public static final boolean isBrandNotMatched(String str) {
        if (!TextUtils.isEmpty(str)) {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand) && str.contains(brand.trim().toLowerCase().replaceAll("\\s+", "_"))) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isHardwareNotMatched(String str) {
        if (!TextUtils.isEmpty(str)) {
            String hardware = Build.HARDWARE;
            if (!TextUtils.isEmpty(hardware) && str.contains(hardware.trim().toLowerCase().replaceAll("\\s+", "_"))) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isModelNotMatched(String str) {
        if (!TextUtils.isEmpty(str)) {
            String model = Build.MODEL;
            if (!TextUtils.isEmpty(model) && str.contains(model.trim().toLowerCase().replaceAll("\\s+", "_"))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks by plain string containment, so "29,30" matches SDK 29 and also SDK 3.
     */
    public static final boolean isSdkVersionNotMatched(String str) {
        return TextUtils.isEmpty(str) || !str.contains(String.valueOf(Build.VERSION.SDK_INT));
    }

    public static final Class toJavaClass(KotlinClassRef receiver) {
        return ((KClassImpl) receiver).getJavaClass();
    }
}
