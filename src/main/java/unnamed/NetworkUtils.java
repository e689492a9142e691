/*
 * Static helpers for several separate jobs: recording and checking subscriptions, copying raw
 * resources or streams to files, reading required Bundle entries, building a ProfileItem from a
 * URI query, resolving a profile's server address, creating and memory-mapping files, and checking
 * processes, connectivity and SIM state. parseQuery turns a URI's raw query into an ordered,
 * decoded key map, which applyQueryParams then copies onto a ProfileItem. copyRawResource opens a
 * stream and hands it to copyStreamToFile, which writes from it but does not close it. The only
 * mutable shared state is networkStartupDone, which lets notifyNetworkStartup act once.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;

import com.example.tools.dto.ProfileItem;
import com.example.tools.util.HttpUtil;
import com.example.tools.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import kotlin.collections.EmptyList;

public abstract class NetworkUtils {
    /**
     * Set to true at the start of notifyNetworkStartup, before any step that can fail, so a failed
     * first attempt is not retried.
     */
    public static boolean networkStartupDone = false;


    /**
     * Synchronized on the class, so concurrent refreshes run one at a time. Does nothing if
     * context, store or str is null; str2 is only stored together with a non-empty looked-up key.
     */
    public static synchronized void refreshSubscription(Context context, SubscriptionStore store, String str, String str2) {
        if (context != null && store != null && str != null) {
            String subscriptionKey = store.get(str);
            if (!TextUtils.isEmpty(subscriptionKey)) {
                MonitorUploader.put(context, subscriptionKey, str2);
            }
            // The background thread starts even when the looked-up key was empty or null, and
            // receives that same value.
            new Thread(new CompletionCallback(27, subscriptionKey, context)).start();
        }
    }

    /**
     * Returns true only when the chosen checker gives a non-null result for the url, and only then
     * removes the url from MonitorUploader; a null result or any Throwable gives false and keeps
     * the entry.
     */
    public static boolean trackSubscription(Context context, String url) {
        ErrorLogger.flush("mspl", "stat sub ".concat(String.valueOf(url)));
        // The checker variant, 3 or 4, is picked on each call from the current enabled flag of
        // CashierConfigManager.
        Checker checker = CashierConfigManager.getInstance().enabled ? new ConfigFetcher(3) : new ConfigFetcher(4);
        try {
            if (checker.check(null, context, url) != null) {
                MonitorUploader.remove(context, url);
                return true;
            }
            return false;
        } catch (Throwable e) {
            ErrorLogger.formatStackTrace(e);
            return false;
        }
    }


    public static byte[] generateIv(Cipher cipher, String keyHash) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if(TextUtils.isEmpty(keyHash)) {
            keyHash = String.valueOf(random.nextDouble());
        }

        byte[] tempKey = new byte[2 * blockSize];
        byte[] result = new byte[blockSize];
        random.nextBytes(result);

        for(int i = 1; i < 2 * blockSize; ++i) {
            tempKey[i] = (byte)(keyHash.codePointAt(i % keyHash.length()) & 0x7F);
            if(i >= blockSize) {
                tempKey[i] = (byte)(tempKey[i] & tempKey[0]);
            }
        }

        System.arraycopy(tempKey, blockSize, result, 0, blockSize);
        return result;
    }

    /**
     * Closes the resource stream it opened whether or not the copy succeeds; a failure while
     * closing is ignored and does not change the result.
     */
    public static boolean copyRawResource(File outputFile, Resources resources, int rawResourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(rawResourceId);
            boolean result = copyStreamToFile(inputStream, outputFile);
            return result;
        } finally {
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch(IOException e) {}
            }
        }
    }

    /**
     * Overwrites outputFile (append is false) in 1024-byte chunks and returns true only when the
     * whole stream was written. An IOException while opening or copying gives false and can leave
     * a partly written file. inputStream stays open, so the caller must close it.
     */
    public static boolean copyStreamToFile(InputStream inputStream, File outputFile) {
        boolean result = false;
        // Disk writes are allowed on this thread during the copy, and the previous policy is
        // restored in finally even when the copy fails.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(outputFile, false);
            byte[] buffer = new byte[1024];
            int bytesRead;

            while((bytesRead = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }
            result = true;
        } catch(IOException e) {
            e.getMessage();
        } finally {
            if(fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch(IOException e) {}
            }
            StrictMode.setThreadPolicy(originalPolicy);
        }

        return result;
    }


    /**
     * The default Integer.MIN_VALUE cannot tell a stored MIN_VALUE from a missing key, so a second
     * read with default MAX_VALUE decides. Example: a key stored as MIN_VALUE gives MIN_VALUE on
     * both reads and is returned; a missing or non-int key gives MIN_VALUE and then MAX_VALUE, so
     * throwMissingSavedState is called.
     */
    public static final int getRequiredInt(Bundle bundle, String key) {
        int id = bundle.getInt(key, Integer.MIN_VALUE);
        if(id == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            BundleKeys.throwMissingSavedState(key);
            throw null;
        }
        return id;
    }

    /**
     * Each field is copied from the query map, so absent keys set null, except network, which
     * defaults to "tcp". The single "mode" key fills both mode and xhttpMode.
     */
    public static void applyQueryParams(ProfileItem profileItem, LinkedHashMap<String, String> linkedHashMap, boolean defaultInsecure) {
        String networkType = linkedHashMap.get("type");
        profileItem.setNetwork(networkType != null ? networkType : "tcp");
        profileItem.setHeaderType(linkedHashMap.get("headerType"));
        profileItem.setHost(linkedHashMap.get("host"));
        profileItem.setPath(linkedHashMap.get("path"));
        profileItem.setSeed(linkedHashMap.get("seed"));
        profileItem.setQuicSecurity(linkedHashMap.get("quicSecurity"));
        profileItem.setQuicKey(linkedHashMap.get("key"));
        profileItem.setMode(linkedHashMap.get("mode"));
        profileItem.setServiceName(linkedHashMap.get("serviceName"));
        profileItem.setAuthority(linkedHashMap.get("authority"));
        profileItem.setXhttpMode(linkedHashMap.get("mode"));
        profileItem.setXhttpExtra(linkedHashMap.get("extra"));
        profileItem.setSecurity(linkedHashMap.get("security"));
        // Any security value other than "tls" or "reality", including a missing one, is cleared to
        // null.
        if (!SwitchConfig.isEqual(profileItem.getSecurity(), "tls") && !SwitchConfig.isEqual(profileItem.getSecurity(), "reality")) {
            profileItem.setSecurity(null);
        }
        // Example: insecure=0 together with allow_insecure=1 gives true; allowInsecure=0 alone
        // gives false; none of the three keys gives defaultInsecure.
        String[] insecureKeys = {"insecure", "allowInsecure", "allow_insecure"};
        // An explicit "1" wins over any "0"; without either the default applies.
        Boolean insecure = null;
        int i = 0;
        while (true) {
            if (i >= 3) {
                break;
            } else if (SwitchConfig.isEqual(linkedHashMap.get(insecureKeys[i]), "1")) {
                insecure = Boolean.TRUE;
                break;
            } else {
                i++;
            }
        }
        if (insecure == null) {
            int i2 = 0;
            while (true) {
                if (i2 >= 3) {
                    insecure = defaultInsecure;
                    break;
                } else if (SwitchConfig.isEqual(linkedHashMap.get(insecureKeys[i2]), "0")) {
                    insecure = Boolean.FALSE;
                    break;
                } else {
                    i2++;
                }
            }
        }
        profileItem.setInsecure(insecure);
        profileItem.setSni(linkedHashMap.get("sni"));
        profileItem.setFingerPrint(linkedHashMap.get("fp"));
        profileItem.setAlpn(linkedHashMap.get("alpn"));
        profileItem.setEchConfigList(linkedHashMap.get("ech"));
        profileItem.setPinnedCA256(linkedHashMap.get("pcs"));
        profileItem.setPublicKey(linkedHashMap.get("pbk"));
        profileItem.setShortId(linkedHashMap.get("sid"));
        profileItem.setSpiderX(linkedHashMap.get("spx"));
        profileItem.setMldsa65Verify(linkedHashMap.get("pqv"));
        profileItem.setFlow(linkedHashMap.get("flow"));
    }

    /**
     * Splits the raw, still-encoded query on "&" and each pair on "="; a piece with no second
     * part, such as a bare "flag", is skipped. Values are URI-decoded but keys are not. Insertion
     * order is kept, a repeated key keeps its last value, and the initial capacity is at least 16.
     */
    public static LinkedHashMap parseQuery(URI uri) {
        List pairs = TextSplitter.split(uri.getRawQuery(), new String[]{"&"}, 6);
        int capacity = MapSizing.capacityFor(IterableSizes.sizeOrDefault(pairs, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object pair : pairs) {
            List list = TextSplitter.split((String) pair, new String[]{"="}, 6);
            if (list.size() < 2) {
                continue;
            }
            linkedHashMap.put((String) list.get(0), Utils.INSTANCE.decodeURIComponent((String) list.get(1)));
        }
        return linkedHashMap;
    }


    /**
     * Returns the nested Bundle stored under key; a missing key or a null value calls
     * throwMissingSavedState instead.
     */
    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        Bundle result = bundle.getBundle(key);
        if(result == null) {
            BundleKeys.throwMissingSavedState(key);
            throw null;
        }
        return result;
    }

    /**
     * A server for which isPureIpAddress is true is returned unchanged, or as "" if null. Any
     * other value is converted to its IDN domain form. Only when
     * pref_outbound_domain_resolve_method is "2" is that form resolved to addresses, with the
     * pref_prefer_ipv6 setting passed along, and the first address is used.
     */
    public static String resolveServerAddress(ProfileItem profileItem) {
        String serverAddress = profileItem.getServer();
        if (!Utils.INSTANCE.isPureIpAddress(serverAddress != null ? serverAddress : "")) {
            String server = profileItem.getServer();
            if (server == null) {
                server = "";
            }
            HttpUtil httpUtil = HttpUtil.INSTANCE;
            String host = httpUtil.toIdnDomain(server);
            if (SwitchConfig.isEqual(PreferenceStore.getInstance().decodeString("pref_outbound_domain_resolve_method", "1"), "2")) {
                List<String> resolved = httpUtil.resolveHostToIP(host, PreferenceStore.getInstance().decodeBool("pref_prefer_ipv6", false));
                // When resolution gives nothing, the IDN domain form is returned instead of an
                // address.
                if (resolved != null && !resolved.isEmpty()) {
                    host = (String) ListUtils.first(resolved);
                }
            }
            return host;
        }
        String server = profileItem.getServer();
        if (server == null) {
            return "";
        }
        return server;
    }

    /**
     * Tries the names ".font<pid>-<tid>-0" through "-99" in the cache directory, for example
     * ".font1234-1240-0" for pid 1234 and tid 1240. createNewFile only creates a file that does
     * not yet exist, so a taken name is skipped and never reused. Returns null when there is no
     * cache directory or all 100 names are taken or fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(".font");
        sb.append(android.os.Process.myPid());
        sb.append('-');
        sb.append(android.os.Process.myTid());
        sb.append('-');
        String string = sb.toString();
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, string + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Maps the whole content read-only. The descriptor and stream are closed when the block ends,
     * but the returned buffer stays readable because a mapping outlives its channel. Returns null
     * when the resolver gives no descriptor or an IOException occurs.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        try {
            ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
            if (fileDescriptor == null) {
                return null;
            }
            try (ParcelFileDescriptor descriptor = fileDescriptor;
                 FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }


    /**
     * Runs its body at most once, so later calls return at once even if the first one threw. Every
     * Throwable is caught and logged, so callers never see a failure.
     */
    public static void notifyNetworkStartup() {
        if(!networkStartupDone) {
            try {
                networkStartupDone = true;
                String listenerClassName = DebugUtil.getStartupListenerClass(AppContext.getApplicationContext());
                if(!AssertUtils.isEmpty(listenerClassName)) {
                    Class<?> listenerClass = Class.forName(listenerClassName);
                    listenerClass.newInstance();
                    LogUtils.warn("APNetworkStartupUtil", "[notifyNetworkStartupListener] Illegal listener class, Not an implementation of APNetworkStartupListener， class name = " + String.valueOf(listenerClassName));
                    return;
                }

                if(DebugUtil.isStartupLogEnabled(AppContext.getApplicationContext())) {
                    LogUtils.info("APNetworkStartupUtil");
                }
            } catch(Throwable e) {
                LogUtils.error("APNetworkStartupUtil", "[notifyNetworkStartupListener] Exception = " + e.toString(), e);
            }
        }
    }

    /**
     * Runs only when MonitorLogUtils holds a non-empty "ERROR" value for this holder's name and
     * the holder's mode is 1. Counts the running processes whose name equals the package name, and
     * records "MULTIMAIN" as "T" when there is more than one. Any failure while listing processes,
     * such as a null list, is logged and ends the check without recording anything.
     */
    public static final void checkMultipleProcesses(ConfigHolder configHolder, Context context) {
        if (TextUtils.isEmpty(MonitorLogUtils.get(configHolder.getName(), "ERROR")) || configHolder.mode != 1) {
            return;
        }
        int count;
        try {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
            String packageName = context.getPackageName();
            count = 0;
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                if (packageName.equals(it.next().processName)) {
                    count++;
                }
            }
        } catch (Throwable e) {
            LogUtils.debug("MiscUtils");
            return;
        }
        if (count > 1) {
            MonitorLogUtils.put(configHolder.getName(), "MULTIMAIN", "T");
            LogUtils.warn("MonitorLogUtil", "There are multiple processes.");
        }
    }

    /**
     * Size 0 returns the shared EmptyList and size 1 a singleton list. Larger lists are copied
     * before wrapping, so later changes to the input do not show in the result.
     */
    public static final List toUnmodifiableList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            List unmodifiableList = Collections.unmodifiableList(new ArrayList(list));
            return unmodifiableList;
        }
        return Collections.singletonList(ListUtils.first(list));
    }

    /**
     * Uses the same size cases as toUnmodifiableList. The LinkedHashMap copy keeps the input's
     * iteration order, so keys seen as b then a stay b then a.
     */
    public static final Map toUnmodifiableMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) ListUtils.firstElement(map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * Whether a network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network.
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The connected network's type: 0 none, 1 2G, 2 3G, 3 4G, 4 Wi-Fi, 5 5G (other mobile counts
     * as 4G).
     */
    public static int getNetworkType(Context context) {
        if (context == null) {
            return 0;
        }
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any other connected network, for example Ethernet, is classified by its subtype, and an
        // unknown subtype falls to the default and reports 3.
        if (info.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
            return 4;
        }
        switch (info.getSubtype()) {
            case android.telephony.TelephonyManager.NETWORK_TYPE_GPRS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EDGE:
            case android.telephony.TelephonyManager.NETWORK_TYPE_CDMA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT:
            case android.telephony.TelephonyManager.NETWORK_TYPE_IDEN:
                return 1;
            case android.telephony.TelephonyManager.NETWORK_TYPE_UMTS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSPA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP:
                return 2;
            case android.telephony.TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            // Subtypes not listed above, such as LTE, reach this default.
            default:
                return 3;
        }
    }

    /**
     * Returns -1 when no TelephonyManager is available, and otherwise the SIM_STATE_ constant that
     * TelephonyManager reports.
     */
    public static int getSimState(android.content.Context context) {
        android.telephony.TelephonyManager manager = (android.telephony.TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        return manager == null ? -1 : manager.getSimState();
    }
}
