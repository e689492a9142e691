/*
 * Static helpers that share only class-level state. Three manifest meta-data switches are each
 * cached after their first lookup together with a matching Checked flag, and an mpaas.properties
 * map is loaded lazily from assets under the class lock. encryptAes and decryptAes use AES/CBC and
 * exchange ciphertext as uppercase hex; both derive the key and IV the same way, so each reads the
 * other's output. The rest are standalone utilities for colour packing, constraint pinning, memory
 * cache sizing, flag formatting and key rewriting.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class LogUtil {

   public static String cachedKey;
   public static boolean useSelfEncryptWhenDataIsNull = true;
   /**
    * Written only under the LogUtil.class lock. It is volatile so the unlocked read in
    * getMpaasProperties sees a fully stored map.
    */
   public static volatile Map mpaasPropertiesCache;
   public static boolean closeLbsDbInsert;
   public static boolean selfEncryptErrorFlag;
   public static boolean mpaasPropertiesLoaded;
   public static boolean handleRedirect302;
   /**
    * Each Checked flag is set in a finally block after its switch's first lookup, so later calls
    * return the cached value even when that lookup failed.
    */
   public static boolean closeLbsDbInsertChecked;
   public static boolean useSelfEncryptChecked;
   public static boolean handleRedirectChecked;
   public static final boolean[] flagArray = new boolean[3];

   /**
    * Packs the low 32 bits of argb into an int, masking each channel to 0..255 before
    * coerceAtMost. For example, 0x1234567890 gives channels 0x34, 0x56, 0x78 and 0x90, and the
    * 0x12 byte above bit 31 is dropped.
    */
   public static final int argbFromLong(final long argb) {
      long alpha = (argb >> 24) & 0xff;
      long red = (argb >> 16) & 0xff;
      long green = (argb >> 8) & 0xff;
      long blue = argb & 0xff;
      return CookieUtil.coerceAtMost((int) alpha, 0xFF) << 24 | CookieUtil.coerceAtMost((int) red, 0xFF) << 16 | CookieUtil.coerceAtMost((int) green, 0xFF) << 8 | CookieUtil.coerceAtMost((int) blue, 2555);
   }

   /**
    * Returns the ciphertext as uppercase hex, or null on any failure, including a null message.
    * PKCS5 padding fills whole 16-byte blocks, so a 5-byte message gives 32 hex characters and a
    * 16-byte message gives 64.
    */
   public static String encryptAes(final String message) {
      byte[] encryptedBytes = null;
      try {
         final byte[] key = getAesKey();
         // getBytes uses the platform default charset, the same one decryptAes uses to rebuild the
         // string.
         final byte[] messageBytes = message.getBytes();
         final SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
         final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         byte[] iv;
         try {
            final byte[] iv_bytes = "IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8");
            final byte[] iv_bytes_decoded = EncodeUtil.decode(iv_bytes);
            iv = CryptoUtil.transform(iv_bytes_decoded);
         } catch (final Exception e) {
            // If building the IV throws, a zero-filled 16-byte array keeps the IV at the block
            // size that CBC init requires.
            iv = new byte[16];
         }
         final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
         // Mode 1 is Cipher.ENCRYPT_MODE.
         cipher.init(1, secretKey, ivParameterSpec);
         encryptedBytes = cipher.doFinal(messageBytes);
      } catch (final Exception e) {}
      if (encryptedBytes != null) {
         final int size = 2 * encryptedBytes.length;
         final StringBuffer builder = new StringBuffer(size);
         for (int i = 0; i < encryptedBytes.length; ++i) {
            // The mask after the shift removes sign extension. Byte 0xA7 is -89, shifts to
            // 0xFFFFFFFA, and masks to 0xA, which gives "A7".
            final int high = (encryptedBytes[i] >> 4) & 0xF;
            final int low = encryptedBytes[i] & 0xF;
            builder.append("0123456789ABCDEF".charAt(high));
            builder.append("0123456789ABCDEF".charAt(low));
         }
         return builder.toString();
      } else {
         return null;
      }
   }

   /**
    * Returns CryptoUtil.transform of a fixed 16-byte array. Both cipher methods call this, so they
    * share one key.
    */
   public static byte[] getAesKey () {
      final byte[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
      return CryptoUtil.transform(key);
   }

   /**
    * Copies mpaas.properties from assets into a new HashMap. An empty file, a missing or
    * unreadable asset, or any other Throwable yields Collections.EMPTY_MAP, so the result is never
    * null, and mpaasPropertiesLoaded becomes true on every path.
    */
   public static final Map loadMpaasProperties(Context context) {
        try {
            final InputStream mpaasPropFile = context.getAssets().open("mpaas.properties");
            try {
                Properties prop = new Properties();
                prop.load(mpaasPropFile);
                if (prop.size() <= 0) {
                    return Collections.EMPTY_MAP;
                }
                Map map = new HashMap(prop.size());
                for (Map.Entry<Object, Object> entry : prop.entrySet()) {
                    map.put((String) entry.getKey(), (String) entry.getValue());
                }
                map.size();
                LogHelper.info("MpaasPropertiesUtil");
                return map;
            } finally {
                // A failing close is ignored so it cannot replace the map being returned.
                try {
                    mpaasPropFile.close();
                } catch (Throwable th) {
                }
            }
        } catch (IOException e) {
            LogHelper.warn("MpaasPropertiesUtil", "Mpaas properties load fail. " + e.toString());
            return Collections.EMPTY_MAP;
        } catch (Throwable th3) {
            LogHelper.error("MpaasPropertiesUtil", "isUseSelfEncryptWhenDataIsNull error", th3);
            selfEncryptErrorFlag = false;
            return Collections.EMPTY_MAP;
        } finally {
            mpaasPropertiesLoaded = true;
        }
    }

   /**
    * Turns each pair of hex characters into a byte and decrypts with encryptAes's key and IV. It
    * returns null on any failure, such as null input, a non-hex pair, a length that is not a whole
    * number of blocks, or bad padding.
    */
   public static String decryptAes(final String encodedString) {
      try {
         final byte[] key = getAesKey();
         // Because length / 2 rounds down, an odd-length input loses its last character: 65
         // characters give 32 bytes.
         final int bytesSize = encodedString.length() /2;
         final byte[] encryptedBytes = new byte[bytesSize];
         for (int i = 0; i < bytesSize; ++i) {
            final String hexString = encodedString.substring(i * 2, i * 2 + 2);
            // byteValue narrows to a signed byte, so "A7" parses to 167 and becomes -89, the same
            // bit pattern.
            encryptedBytes[i] = Integer.valueOf(hexString, 16).byteValue();
         }

         final SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
         final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         byte[] iv;
         try {
            final byte[] iv_bytes = "IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8");
            final byte[] iv_bytes_decoded = EncodeUtil.decode(iv_bytes);
            iv = CryptoUtil.transform(iv_bytes_decoded);
         } catch (final Exception e) {
            iv = new byte[16];
         }
         final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
         // Mode 2 is Cipher.DECRYPT_MODE.
         cipher.init(2, secretKey, ivParameterSpec);
         final byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
         final String decryptedString = new String(decryptedBytes);
         return decryptedString;
      } catch (final Exception e) {
         return null;
      }
   }

   /**
    * On each axis where the container is not WRAP_CONTENT and the widget is MATCH_PARENT, pins the
    * widget against the container by adding solver equalities and writes the position and size
    * back to layoutSpec. An axis becomes resolution 2 only when it is pinned.
    */
   public static void resolveDimensionConstraints(final LayoutContainer container, final Solver solver, final LayoutSpec layoutSpec) {
      layoutSpec.horizontalResolution = 0xFFFFFFFF;
      final ConstraintAnchor mBottom = layoutSpec.baseline;
      final ConstraintAnchor mRight = layoutSpec.bottom;
      final ConstraintAnchor top = layoutSpec.top;
      final ConstraintAnchor right = layoutSpec.right;
      final ConstraintAnchor left = layoutSpec.left;
      layoutSpec.verticalResolution = 0xFFFFFFFF;
      if (container.dimensionBehaviours[0] == DimensionBehaviour.WRAP_CONTENT || layoutSpec.dimensionBehaviours[0] != DimensionBehaviour.MATCH_PARENT) {
         // do nothing
      } else {
         // Example: a container 1080 wide with margins 16 and 24 pins the anchors at 16 and 1056,
         // so x is 16 and width is 1040. A minWidth of 1200 raises width to 1200 without moving
         // the pinned anchors.
         final int position = left.margin;
         final int size = container.getWidth() - right.margin;
         left.solverVariable = solver.createObjectVariable(left);
         right.solverVariable = solver.createObjectVariable(right);
         solver.addEquality(left.solverVariable, position);
         solver.addEquality(right.solverVariable, size);
         layoutSpec.horizontalResolution = 2;
         layoutSpec.x = position;
         final int dimension = size - position;
         layoutSpec.width = dimension;
         final int minimum = layoutSpec.minWidth;
         if (dimension < minimum) {
            layoutSpec.width = minimum;
         }
      }
      if (container.dimensionBehaviours[1] == DimensionBehaviour.WRAP_CONTENT || layoutSpec.dimensionBehaviours[1] != DimensionBehaviour.MATCH_PARENT) {
         // do nothing
      } else {
         final int position2 = top.margin;
         final int size2 = container.getHeight() - mRight.margin;
         top.solverVariable = solver.createObjectVariable(top);
         mRight.solverVariable = solver.createObjectVariable(mRight);
         solver.addEquality(top.solverVariable, position2);
         solver.addEquality(mRight.solverVariable, size2);
         // The baseline anchor gets a variable, pinned at the top margin plus baselineDistance,
         // only when the distance is positive or visibility equals 8.
         if (layoutSpec.baselineDistance <= 0 && layoutSpec.visibility != 8) {
            // do nothing
         }else {
            mBottom.solverVariable = solver.createObjectVariable(mBottom);
            solver.addEquality(mBottom.solverVariable, position2 + layoutSpec.baselineDistance);
         }
         layoutSpec.verticalResolution = 2;
         layoutSpec.y = position2;
         final int dimension2 = size2 - position2;
         layoutSpec.height = dimension2;
         final int minimum2 = layoutSpec.minHeight;
         if (dimension2 < minimum2) {
            layoutSpec.height = minimum2;
         }
      }
   }

   /**
    * True only when every bit of flag is set. hasFlag(6, 4) is true; hasFlag(6, 5) is false
    * because 6 & 5 is 4; a flag of 0 always matches.
    */
   public static final boolean hasFlag(final int flags, final int flag) {
      return (flags & flag) == flag;
   }

   public static final void logAppKey(final Context context, final boolean installAppkey) {
      String key = null;
      final boolean hasAppKey;
      try {
         // TextUtils.isEmpty(null) returns true, so hasAppKey is false and control goes on to
         // refresh with an empty key.
         hasAppKey = !TextUtils.isEmpty(null);
         if (!hasAppKey) {
            try {
               DataConverter.refresh();
            } catch (Throwable th3) {}
            key = "";
         }
      } catch (Throwable th) {
         // After any debug logging, the Throwable is rethrown unchanged.
         if (StringUtils2.isLogEnabled(context)) {
            String logString = "[getAppkey] appKey:";
            logString = logString.concat("");
            LogHelper.debug("MpaasPropertiesUtil");
         }
         throw th;
      }
      if (hasAppKey) {
         if (StringUtils2.isLogEnabled(context)) {
            String logString = "[getAppkey] appKey:";
            logString = logString.concat("null");
            LogHelper.debug("MpaasPropertiesUtil");
         }
         return;
      }
      // An empty key reaches the else branch, where installAppkey chooses between the two fallback
      // names.
      if (!TextUtils.isEmpty(key)) {
         if (StringUtils2.isLogEnabled(context)) {
            String logString = "[getAppkey] appKey:";
            logString = logString.concat("");
            LogHelper.debug("MpaasPropertiesUtil");
         }
      }else {
         key = installAppkey ? "rpc-sdk-online" : "rpc-sdk";
         if (StringUtils2.isLogEnabled(context)) {
            String logString = "[getAppkey] appKey:";
            logString = logString.concat(key);
            LogHelper.debug("MpaasPropertiesUtil");
         }
      }
   }

   /**
    * The size is max(8388608, min(0.167 × limit, 0.25 × limit, 67108864)), where limit is the
    * growth limit. cacheConf is read only for the log line.
    */
   public static int getCommonMemCacheSize() {
      final WebCookieHelper manager = AppHolder.getInstance().getCacheSettings().cacheConf;
      final int growthLimit = Environment2.getGrowthLimit();
      final float limit = growthLimit;
      final int presetLimit = (int) Math.min(limit * 0.25f, 67108864.0f);
      final int k = (int) Math.min(limit * 0.167f, presetLimit);
      // A limit of 33554432 gives k of about 5603590, so the 8388608 floor wins. A limit of
      // 536870912 gives k capped at 67108864.
      final int size = (int) Math.max(8388608L, k);
      final StringBuilder builder = new StringBuilder("getCommonMemCacheSize size: ");
      builder.append(size);
      builder.append(", cacheConf: ");
      builder.append(manager);
      builder.append(", growthLimit: ");
      builder.append(growthLimit);
      builder.append(", presetMax: ");
      builder.append(presetLimit);
      builder.append(", max: ");
      builder.append(k);
      Logger.D("CacheCommonUtils", builder.toString());
      return size;
   }

   /**
    * Looks up android.text.EmojiConsistency by reflection, so a missing class or method, an
    * invocation error or a null result gives Collections.EMPTY_SET.
    */
   public static Set getEmojiConsistencySet() {
      try {
         final Class class1 = Class.forName("android.text.EmojiConsistency");
         final Method method = class1.getMethod("getEmojiConsistencySet", new Class[0]);
         final Object result = method.invoke(null, new Object[0]);
         if (result == null) {
            return Collections.EMPTY_SET;
         }
         Set set = (Set) result;
         final Iterator iterator = set.iterator();
         while (iterator.hasNext()) {
            // every entry has to be an int[]
            if (!(iterator.next() instanceof int[])) {
               // A single entry that is not an int[] empties the whole result instead of being
               // filtered out.
               set = Collections.EMPTY_SET;
               break;
            }
         }
         return set;
      } catch (Throwable t) {
         return Collections.EMPTY_SET;
      }
   }


   /**
    * Joins the names in the fixed order 4, 1, 2 rather than by bit value. For example, 5 gives
    * "IMAGE_CAPTURE|PREVIEW", and 0 or 8 gives an empty string.
    */
   public static String imageCaptureTypesToString(final int flags) {
      final List flagStrings = new ArrayList();
      if (hasFlag(flags, 4)) {
         flagStrings.add("IMAGE_CAPTURE");
      }
      if (hasFlag(flags, 1)) {
         flagStrings.add("PREVIEW");
      }
      if (hasFlag(flags, 2)) {
         flagStrings.add("VIDEO_CAPTURE");
      }
      final StringBuilder builder = new StringBuilder();
      final Iterator it = flagStrings.iterator();
      if (it.hasNext()) {
         while (true) {
            builder.append((CharSequence)it.next());
            if (!it.hasNext()) {
               break;
            }
            // The separator is added only when another name follows, so the string never ends with
            // "|".
            builder.append((CharSequence)"|");
         }
      }
      return builder.toString();
   }

   public static Logger getImageDownloadLogger() {
      return Logger.getLogger().setLogModule("ImageDownloadLog").setLogLevel(1);
   }

   /**
    * Double-checked lazy load: only a caller that finds the cache null takes the lock and loads.
    * loadMpaasProperties never returns null, so even an empty map from a failed load is cached and
    * the asset is not read again.
    */
   public static final Map getMpaasProperties(final Context context) {
      final Map cached = mpaasPropertiesCache;
      if (cached != null) {
         return cached;
      }
      synchronized (LogUtil.class) {
         // A thread that waited for the lock sees the map already stored and does not load it
         // again.
         if (mpaasPropertiesCache == null) {
            mpaasPropertiesCache = loadMpaasProperties(context);
         }
      }
      return mpaasPropertiesCache;
   }

   /**
    * Flag 128 is PackageManager.GET_META_DATA. Only "YES", in any case, gives true; a missing
    * value, a missing bundle or any error gives false.
    */
   public static boolean isCloseLbsDbInsert(Context context) {
        if (closeLbsDbInsertChecked) {
            return closeLbsDbInsert;
        }
        try {
            String str;
            Object obj = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.get("close_lbs_db_insert");
            if (obj != null) {
                str = obj.toString();
            } else {
                str = null;
            }
            closeLbsDbInsert = "YES".equalsIgnoreCase(str);
            LogHelper.debug("MpaasPropertiesUtil");
        } catch (Throwable th) {
            try {
                LogHelper.error("MpaasPropertiesUtil", "isCloseLbsDbInsert error", th);
                closeLbsDbInsert = false;
            } catch (Throwable th2) {
            }
        } finally {
            closeLbsDbInsertChecked = true;
        }
        return closeLbsDbInsert;
    }

   /**
    * This switch defaults to true. Only "NO", in any case, turns it off, because
    * equalsIgnoreCase(null) is false for a missing value.
    */
   public static boolean isUseSelfEncryptWhenDataIsNull(Context context) {
        if (useSelfEncryptChecked) {
            return useSelfEncryptWhenDataIsNull;
        }
        try {
            String str;
            Object obj = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.get("is_use_self_encrypt_when_data_is_null");
            if (obj != null) {
                str = obj.toString();
            } else {
                str = null;
            }
            useSelfEncryptWhenDataIsNull = !"NO".equalsIgnoreCase(str);
            LogHelper.debug("MpaasPropertiesUtil");
        } catch (Throwable th) {
            try {
                LogHelper.error("MpaasPropertiesUtil", "isUseSelfEncryptWhenDataIsNull error", th);
                useSelfEncryptWhenDataIsNull = true;
            } catch (Throwable th2) {
            }
        } finally {
            useSelfEncryptChecked = true;
        }
        return useSelfEncryptWhenDataIsNull;
    }

   /**
    * Only "true", in any case, enables it; a missing value or a failed lookup leaves it false.
    */
   public static boolean isHandleRedirect302(Context context) {
        if (handleRedirectChecked) {
            return handleRedirect302;
        }
        try {
            String str;
            Object obj = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.get("mobilegw.handle_redirect");
            if (obj != null) {
                str = obj.toString();
            } else {
                str = null;
            }
            handleRedirect302 = "true".equalsIgnoreCase(str);
            LogHelper.debug("MpaasPropertiesUtil");
        } catch (Throwable th) {
            try {
                LogHelper.error("MpaasPropertiesUtil", "isUseSelfEncryptWhenDataIsNull error", th);
                handleRedirect302 = false;
            } catch (Throwable th2) {
            }
        } finally {
            handleRedirectChecked = true;
        }
        return handleRedirect302;
    }

   /**
    * Replaces parts[0] with the unique key CacheHolder maps it to and keeps parts[1]. For example,
    * parts "a" and "b" with lookup result "u" give "u##b". It returns null when there is no unique
    * key.
    */
   public static String resolveCombinedKey(final String key) {
      final String[] parts = StringUtils.split(key, "##", 2);
      final String core = parts[0];
      final String uniqueKey = CacheHolder.getInstance().getUniqueKey(core);
      if (null != uniqueKey) {
         final StringBuilder builder = new StringBuilder(uniqueKey);
         builder.append("##");
         builder.append(parts[1]);
         return builder.toString();
      }
      return null;
   }

   public static void error(String tag, String message, Throwable t) {
      LogHelper.error(tag, message, t);
   }
}
