/*
 * Holds one of several unrelated configurations, picked by the constructor that sets kind; the
 * generic fields tag, cache and holder mean something different in each. The no-argument instance,
 * shared through getInstance, builds a semicolon-separated device record in buildDeviceInfo and
 * caches its text prefix in holder. The kind-4 instance corrects camera output sizes per format in
 * getOutputSizes2 and stores each result in a HashMap kept in cache. The kind-5 instance keeps
 * message adapters per class for parseFrom, and static helpers save a key, make fallback ids and
 * format an app version tag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Size;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import io.github.g00fy2.quickie.QRScannerActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each method casts tag, cache or holder to the type its own constructor stored there, so a method
 * must only be called on an instance built by the matching constructor; otherwise it fails at
 * runtime with a cast or null error.
 */
public final class MspConfig {
    /**
     * Volatile so a thread reading it without the lock sees a fully built instance; written only
     * inside getInstance.
     */
    public static volatile MspConfig instance = null;
    /**
     * Set once per constructor: 0 no-arg, 1 RetryCache, 2 scanner activity, 4 stream map, 5 class
     * array, or any value through the int constructor; only toString reads it.
     */
    public final int kind; public Object tag;
    public Object cache;
    public Object holder;

    /**
     * holder becomes the LinkedHashMap of adapters read by getOrCreateAdapter, and cache a
     * RequestDispatcher. Every declared field of each given class whose type is ExtensionField is
     * read statically with get(null).
     */
    public MspConfig(Class[] clsArr) {
        this.kind = 5;
        List<Class> asList = Arrays.asList(clsArr);
        this.holder = new LinkedHashMap();
        new LinkedHashMap();
        this.tag = new LinkedHashMap();
        new LinkedHashMap();
        this.cache = new RequestDispatcher(6);

        for (Class cls : asList) {

            for (Field obj : cls.getDeclaredFields()) {
                if (obj.getType().equals(ExtensionField.class)) {
                    try {
                        if (obj.get(null) == null) {
                            ((RequestDispatcher)this.cache).getClass();
                            throw null;
                        }
                        throw new ClassCastException();
                    } catch (IllegalAccessException e) {
                        DebugLog2.handle(e);
                        throw null;
                    }
                }
            }
        }
    }


    /**
     * The synchronized modifier and the inner block both lock MspConfig.class, so only one kind-0
     * instance is ever created and every caller gets that same one.
     */
    public static synchronized MspConfig getInstance() {
        synchronized (MspConfig.class) {
            if (instance == null) {
                instance = new MspConfig();
            }
            return instance;
        }
    }


    /**
     * A null or empty key is ignored; otherwise it is saved under "trideskey" in the default
     * preferences, written asynchronously by apply, and copied into LogUtils.publicKey for the
     * running process.
     */
    public static synchronized void setRsaPublicKey(String str) {
        synchronized (MspConfig.class) {
            SocketUtil.flush("mspl", "setRsaPublicKey");
            if (!TextUtils.isEmpty(str)) {
                PreferenceManager.getDefaultSharedPreferences(AppHolder2.getInstance().context).edit().putString("trideskey", str).apply();
                LogUtils.publicKey = str;
            }
        }
    }

    /**
     * The suffix nextInt(9000)+1000 always lies in 1000..9999, so it is exactly four digits; for
     * example 255 ms gives hex "ff", and a draw of 0 gives "ff1000".
     */
    public static String generateFallbackId() {
        String hexString = Long.toHexString(System.currentTimeMillis());
        Random random = new Random();
        return StringBuilderUtils.newBuilder(hexString).append(random.nextInt(9000) + 1000).toString();
    }

    /**
     * Gives "(package;versionCode)", for example "(com.example.app;42)"; a null context or any
     * failure while looking up the package info gives an empty string.
     */
    public static String buildAppVersionTag(Context context) {
        if (context != null) {
            try {
                String packageName = context.getPackageName();
                return "(" + packageName + ";" + context.getPackageManager().getPackageInfo(packageName, 0).versionCode + ")";
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Builds one record: cached prefix, web view info, fixed placeholders, the repository tag,
     * manufacturer, model, root flag, tag, virtual IMSI and IMEI, an optional extra part from a
     * timed fetch, then a closing parenthesis.
     */
    public String buildDeviceInfo(ExceptionContext exceptionContext, PayRecordStore payRecordRepo) {
        Context context = AppHolder2.getInstance().context;
        // Makes sure the shared Defaults2 exists before the lookups below use it.
        if (Defaults2.instance == null) {
            Defaults2.instance = new Defaults2(10);
        }
        Defaults2 defaults = Defaults2.instance;
        // holder starts null on this instance, so the prefix is built on the first call and reused
        // afterwards.
        if (TextUtils.isEmpty((String) this.holder)) {
            String osVersion = "Android " + Build.VERSION.RELEASE;
            String systemInfo = DeviceProps.getSystemInfo();
            String locale = context.getResources().getConfiguration().locale.toString();
            TextUtils.isEmpty("https://mobilegw.alipay.com/mgw.htm");
            String appInfo = DeviceProps.getAppInfo(context);
            // Text size in pixels of a default TextView, as a float string such as "42.0".
            String textSize = Float.toString(new TextView(context).getTextSize());
            StringBuilder userAgent = TextBuilders.create("Msp/15.8.42 (", osVersion, ";", systemInfo, ";");
            StringBuilderUtils.appendAll(userAgent, locale, ";https;", appInfo, ";");
            // The prefix opens a parenthesis after the leading token and is left open; the closing
            // ")" is added at the very end of this method.
            this.holder = userAgent.append(textSize).toString();
        }
        String webView = InfoFormatter.format(Defaults2.collect(context));
        defaults.getClass();

        Context context3 = AppHolder2.getInstance().context;
        boolean rooted = false;
        // The virtual IMSI lives in the "virtualImeiAndImsi" file, so once written it stays the
        // same across calls and restarts; a new one is made only when it is missing or empty.
        SharedPreferences sharedPreferences = context3.getSharedPreferences("virtualImeiAndImsi", 0);
        String imsi = sharedPreferences.getString("virtual_imsi", null);
        if (TextUtils.isEmpty(imsi)) {
            // With a saved id present, the fifteen-zero placeholder is used. Otherwise a client id
            // of at least 18 chars gives chars 3..17, for example "abc123456789012345xyz" gives
            // "123456789012345"; any shorter or empty id gives a fallback id.
            if (TextUtils.isEmpty((String) PayRecordStore.from(context3).savedId)) {
                String clientId = AppHolder2.getInstance().getClientId();
                if (!TextUtils.isEmpty(clientId) && clientId.length() >= 18) {
                    imsi = clientId.substring(3, 18);
                } else {
                    imsi = generateFallbackId();
                }
            } else {
                if (Defaults2.instance == null) {
                    Defaults2.instance = new Defaults2(10);
                }
                Defaults2.instance.getClass();
                imsi = "000000000000000";
            }
            sharedPreferences.edit().putString("virtual_imsi", imsi).apply();
        }

        Context context4 = AppHolder2.getInstance().context;
        SharedPreferences sharedPreferences2 = context4.getSharedPreferences("virtualImeiAndImsi", 0);
        // The IMEI follows the same pattern but never uses the client id: the placeholder when a
        // saved id exists, else a fallback id, then saved back for later calls.
        String imei = sharedPreferences2.getString("virtual_imei", null);
        if (TextUtils.isEmpty(imei)) {
            String newImei = "000000000000000";
            if (TextUtils.isEmpty((String) PayRecordStore.from(context4).savedId)) {
                newImei = generateFallbackId();
            } else {
                if (Defaults2.instance == null) {
                    Defaults2.instance = new Defaults2(10);
                }
                Defaults2.instance.getClass();
            }
            sharedPreferences2.edit().putString("virtual_imei", newImei).apply();
            imei = newImei;
        }

        // cache now holds the repository's saved tag string, replacing whatever was there before,
        // and is written into the record below.
        this.cache = (String) payRecordRepo.savedTag;
        // Semicolons become spaces because ';' separates the fields; a name containing one would
        // shift every later field.
        String manufacturer = Build.MANUFACTURER.replace(";", " ");
        String model = Build.MODEL.replace(";", " ");
        // a su binary in one of these places marks the device as rooted
        String[] strArr = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        // The bound 10 equals strArr's length; the first path that exists sets rooted and ends the
        // loop.
        for (int i = 0; i < 10; i++) {
            if (new File(strArr[i]).exists()) {
                rooted = true;
                break;
            }
        }

        StringBuilder sb = new StringBuilder();
        // The values between the web view info and the cache tag are constant placeholders, not
        // measured values.
        StringBuilderUtils.appendAll(sb, (String) this.holder, ";", webView, ";-1;-1;1;000000000000000;000000000000000;");
        StringBuilderUtils.appendAll(sb, (String) this.cache, ";", manufacturer, ";");
        sb.append(model);
        sb.append(";");
        // Appends the text "true" or "false".
        sb.append(rooted);
        sb.append(";00:00:00:00:00:00;-1;-1;");
        // tag is "sdk-and-lite", possibly with a region suffix, set by the no-arg constructor.
        StringBuilderUtils.appendAll(sb, (String) this.tag, ";", imsi, ";");
        sb.append(imei);
        sb.append(";-1;00");
        String deviceId = BaseList.resolveDeviceId(exceptionContext, context);
        String savedId = (String) PayRecordStore.from(context).savedId;
        // The fetch task gets the application context, or null when there is no context.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        TaskQueue taskQueue = new TaskQueue();
        FetchTask fetchTask = new FetchTask(exceptionContext, applicationContext, savedId, deviceId);
        // Runs fetchTask through TimedExecutor with the given limits (4, 10 seconds, 3 seconds)
        // and casts the result to a String.
        String extra = (String) TimedExecutor.run(4, 10L, TimeUnit.SECONDS, taskQueue, fetchTask, true, 3L, TimeUnit.SECONDS, exceptionContext, true);
        // The extra part and its ";;;" separator are added only when the fetch returned text, so
        // the number of fields changes with it.
        if (!TextUtils.isEmpty(extra)) {
            sb.append(";;;");
            sb.append(extra);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only for the kind-4 instance: cache maps a format to its corrected sizes. A cached null
     * gives null, and each other result is a clone, so callers cannot change the stored array.
     */
    public Size[] getOutputSizes2(int i) {
        if (((HashMap)this.cache).containsKey(i)) {
            Object obj = ((HashMap)this.cache).get(i);
            if (obj == null) {
                return (Size[]) null;
            }
            return (Size[]) ((Size[]) ((HashMap)this.cache).get(i)).clone();
        }

        // Raw sizes come from the platform map kept in holder.
        Size[] outputSizes = ((StreamConfigurationMap) ((IpRankDao) this.holder).configMap).getOutputSizes(i);
        // A null or empty raw result is logged and returned as it is, without being stored, so the
        // next call asks the platform again.
        if (outputSizes == null || outputSizes.length == 0) {
            String string = "StreamConfigurationMapCompat";
            StringBuilder obj2 = new StringBuilder();
            obj2.append("Retrieved output sizes array is null or empty for format ");
            obj2.append(i);
            CommonUtils4.logWarn(string, obj2.toString());
            return outputSizes;
        }

        RetryCache retryCache = (RetryCache) this.tag;
        retryCache.getClass();
        ArrayList<Size> arrayList = new ArrayList<>(Arrays.asList(outputSizes));

        // Extra sizes are added only when the quirk is present, and only for format PRIVATE on one
        // specific brand and model, which gain 1440x1080 and 960x720.
        Object quirk = retryCache.extraQuirk;
        if (((ExtraSupportedOutputSizeQuirk)quirk) != null) {
            Size[] valueCollection;
            if (i == ImageFormat.PRIVATE && "motorola".equalsIgnoreCase(Build.BRAND)) {
                if ("moto e5 play".equalsIgnoreCase(Build.MODEL)) {
                    valueCollection = new Size[]{new Size(1440, 1080), new Size(960, 720)};
                } else {
                    valueCollection = new Size[0];
                }
            } else {
                valueCollection = new Size[0];
            }
            if (valueCollection.length > 0) {
                arrayList.addAll(Arrays.asList(valueCollection));
            }
        }

        CameraSizeFilter sizeFilter = (CameraSizeFilter)retryCache.component;
        sizeFilter.getClass();
        List<Size> arrayList2;
        // The exclusion list is empty when the quirk is absent; otherwise the brand, device,
        // camera id and format choose it. 256 is ImageFormat.JPEG, 34 PRIVATE and 35 YUV_420_888.
        // For example, camera "0" with format 256 on the first device removes 4160x3120 and
        // 4000x3000.
        if ((ExcludedSupportedSizesQuirk) QuirkRegistry.quirks.get(ExcludedSupportedSizesQuirk.class) == null) {
            arrayList2 = new ArrayList<>();
        } else {
            String str = sizeFilter.cameraId;
            String str2 = Build.BRAND;
            if ("OnePlus".equalsIgnoreCase(str2) && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
                arrayList2 = new ArrayList<>();
                if (str.equals("0") && i == 256) {
                    arrayList2.add(new Size(4160, 3120));
                    arrayList2.add(new Size(4000, 3000));
                }
            } else if ("OnePlus".equalsIgnoreCase(str2) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
                arrayList2 = new ArrayList<>();
                if (str.equals("0") && i == 256) {
                    arrayList2.add(new Size(4160, 3120));
                    arrayList2.add(new Size(4000, 3000));
                }
            } else if ("HUAWEI".equalsIgnoreCase(str2) && "HWANE".equalsIgnoreCase(Build.DEVICE)) {
                arrayList2 = new ArrayList<>();
                if (str.equals("0") && (i == 34 || i == 35)) {
                    arrayList2.add(new Size(720, 720));
                    arrayList2.add(new Size(400, 400));
                }
            } else if ("SAMSUNG".equalsIgnoreCase(str2) && "ON7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27) {
                arrayList2 = new ArrayList<>();
                if (str.equals("0")) {
                    // Camera "0": format 34 removes eight sizes, and format 35 removes seven of
                    // them, keeping 4128x3096; any other format removes nothing.
                    if (i != 34) {
                        if (i == 35) {
                            arrayList2.add(new Size(4128, 2322));
                            arrayList2.add(new Size(3088, 3088));
                            arrayList2.add(new Size(3264, 2448));
                            arrayList2.add(new Size(3264, 1836));
                            arrayList2.add(new Size(2048, 1536));
                            arrayList2.add(new Size(2048, 1152));
                            arrayList2.add(new Size(1920, 1080));
                        }
                    } else {
                        arrayList2.add(new Size(4128, 3096));
                        arrayList2.add(new Size(4128, 2322));
                        arrayList2.add(new Size(3088, 3088));
                        arrayList2.add(new Size(3264, 2448));
                        arrayList2.add(new Size(3264, 1836));
                        arrayList2.add(new Size(2048, 1536));
                        arrayList2.add(new Size(2048, 1152));
                        arrayList2.add(new Size(1920, 1080));
                    }
                } else if (str.equals("1")) {
                    if (i == 34 || i == 35) {
                        arrayList2.add(new Size(3264, 2448));
                        arrayList2.add(new Size(3264, 1836));
                        arrayList2.add(new Size(2448, 2448));
                        arrayList2.add(new Size(1920, 1920));
                        arrayList2.add(new Size(2048, 1536));
                        arrayList2.add(new Size(2048, 1152));
                        arrayList2.add(new Size(1920, 1080));
                    }
                }
            } else if ("SAMSUNG".equalsIgnoreCase(str2) && "J7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27) {
                arrayList2 = new ArrayList<>();
                if (str.equals("0")) {
                    // Camera "0": format 34 removes eight sizes, and format 35 only the three
                    // smallest.
                    if (i != 34) {
                        if (i == 35) {
                            arrayList2.add(new Size(2048, 1536));
                            arrayList2.add(new Size(2048, 1152));
                            arrayList2.add(new Size(1920, 1080));
                        }
                    } else {
                        arrayList2.add(new Size(4128, 3096));
                        arrayList2.add(new Size(4128, 2322));
                        arrayList2.add(new Size(3088, 3088));
                        arrayList2.add(new Size(3264, 2448));
                        arrayList2.add(new Size(3264, 1836));
                        arrayList2.add(new Size(2048, 1536));
                        arrayList2.add(new Size(2048, 1152));
                        arrayList2.add(new Size(1920, 1080));
                    }
                } else if (str.equals("1")) {
                    if (i == 34 || i == 35) {
                        arrayList2.add(new Size(2576, 1932));
                        arrayList2.add(new Size(2560, 1440));
                        arrayList2.add(new Size(1920, 1920));
                        arrayList2.add(new Size(2048, 1536));
                        arrayList2.add(new Size(2048, 1152));
                        arrayList2.add(new Size(1920, 1080));
                    }
                }
            } else if ("REDMI".equalsIgnoreCase(str2) && "joyeuse".equalsIgnoreCase(Build.DEVICE)) {
                arrayList2 = new ArrayList<>();
                if (str.equals("0") && i == 256) {
                    arrayList2.add(new Size(9280, 6944));
                }
            } else {
                // The quirk is present, but this device has no list, so nothing is excluded; the
                // immutable empty list is never changed, because removal is skipped when the list
                // is empty.
                CommonUtils4.logWarn("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.");
                arrayList2 = Collections.emptyList();
            }
        }
        if (!arrayList2.isEmpty()) {
            // removeAll compares sizes by width and height and removes every matching copy,
            // duplicates included.
            arrayList.removeAll(arrayList2);
        }

        // An empty result is only logged; it is still stored and returned.
        if (arrayList.isEmpty()) {
            CommonUtils4.logWarn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
        }

        // The stored array stays private to the cache; only a clone is returned.
        Size[] nreSize = (Size[])arrayList.toArray(new Size[0]);
        ((HashMap)this.cache).put(i, nreSize);

        return (Size[])nreSize.clone();
    }

    /**
     * Synchronized, so concurrent callers for one class share a single adapter; it is made lazily
     * and kept in the LinkedHashMap in holder.
     */
    public synchronized MessageAdapter getOrCreateAdapter(Class cls) {
        MessageAdapter messageAdapter = (MessageAdapter) ((LinkedHashMap)this.holder).get(cls);
        if (messageAdapter != null) {
            return messageAdapter;
        }
        MessageAdapter messageAdapter2 = new MessageAdapter(this, cls);
        ((LinkedHashMap)this.holder).put(cls, messageAdapter2);
        return messageAdapter2;
    }

    /**
     * A null array or class throws NullPointerException naming that parameter. The bytes are
     * copied into a Buffer2 made of linked segments, then decoded by the class's adapter.
     */
    public void parseFrom(byte[] bArr, Class cls) {
        if (bArr == null) {
            throw new NullPointerException("bytes" + " == null");
        } else if (cls == null) {
            throw new NullPointerException("messageClass" + " == null");
        } else {
            Object defaultReader = MessageReader.shared;

            Buffer2 buffer2 = new Buffer2();
            int length = bArr.length;
            // Checks that the range 0..length lies within the array.
            RangeChecks.checkRange(bArr.length, 0L, length);
            // copy the bytes into the buffer's segments, at most 8192 bytes per segment
            int offset = 0;
            while (offset < length) {
                ByteSegment head = buffer2.head;
                ByteSegment tail;
                // For an empty buffer, the first segment points to itself both ways, making a ring
                // of one.
                if (head == null) {
                    tail = SegmentCache.obtain();
                    buffer2.head = tail;
                    tail.prev = tail;
                    tail.next = tail;
                } else {
                    tail = head.prev;
                    // A new segment is linked in before head, which is the end of the ring, when
                    // the tail is full or not owned. For example, 20000 bytes fill segments of
                    // 8192, 8192 and 3616.
                    if (tail.limit + 1 > 8192 || !tail.owner) {
                        ByteSegment segment = SegmentCache.obtain();
                        segment.prev = tail;
                        segment.next = tail.next;
                        tail.next.prev = segment;
                        tail.next = segment;
                        tail = segment;
                    }
                }
                // The copy is limited by both the input left and the room left in the tail
                // segment.
                int count = Math.min(length - offset, 8192 - tail.limit);
                System.arraycopy(bArr, offset, tail.data, tail.limit, count);
                offset += count;
                tail.limit += count;
            }
            // size grows once, by the total length, after all segments are filled.
            buffer2.size += length;

            MessageReader reader = new MessageReader(buffer2);
            MessageAdapter adapter = getOrCreateAdapter(cls);
            adapter.decode(reader);
            throw null;
        }
    }

    @Override
    public String toString() {
        // Only kind 3 prints its three maps; every other kind uses Object's default text.
        switch (this.kind) {
            case 3:
                return "NBNetBiz{dlSwitch=0, dlbizs=" + ((HashMap)this.holder) + ", upSwitch=0, upbizs=" + ((HashMap)this.cache) + ", dlBlackBizs=" + ((HashMap)this.tag) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * tag is "sdk-and-lite", or "sdk-and-lite_" plus the region when a region is set and is not
     * "cn"; for example "us" gives "sdk-and-lite_us".
     */
    public MspConfig() {
        this.kind = 0; this.tag = "sdk-and-lite";
        String region = RegionConfig.region;
        if (!TextUtils.isEmpty(region) && !TextUtils.equals("cn", RegionConfig.region)) {
            this.tag = "sdk-and-lite_" + region;
        }
    }

    /**
     * Sets up the state getOutputSizes2 needs: cache as the size memo, holder wrapping the
     * platform map, and tag as the quirk source.
     */
    public MspConfig(StreamConfigurationMap streamConfigurationMap, RetryCache retryCache) {
        this.kind = 4;
        this.cache = new HashMap();
        new HashMap();
        new HashMap();
        this.holder = new IpRankDao(streamConfigurationMap);
        this.tag = retryCache;
    }

    /**
     * Only kind is set; tag, cache and holder stay null.
     */
    public MspConfig(int i) {
        this.kind = i;
    }

    /**
     * holder gets the application context rather than the activity; tag takes the shared scanner
     * config, and cache a new ScanHelper.
     */
    public MspConfig(QRScannerActivity qRScannerActivity) {
        this.kind = 2;
        this.holder = qRScannerActivity.getApplicationContext();
        this.tag = ScannerDefaults.config;
        this.cache = new ScanHelper();
    }

    /**
     * Schedules a DelayedTask for 2000 ms later on the scheduler from retryCache's component;
     * holder keeps the future from schedule, and tag starts as a false AtomicBoolean.
     */
    public MspConfig(RetryCache retryCache) {
        this.kind = 1;
        this.cache = retryCache;
        this.tag = new AtomicBoolean(false);
        this.holder = ((ExecutorHolder)retryCache.component).scheduler.schedule(new DelayedTask(this, 0), 2000, TimeUnit.MILLISECONDS);
    }


}
