/*
 * Acts as a zero-argument factory whose kind, set at construction, picks what invoke returns: a
 * random int, cookie preferences, SQLite methods found by reflection, adapters, MMKV stores, an
 * API service, a serial descriptor for kotlin.Unit, service lists, a list serializer, Boolean.TRUE
 * or a Coil disk cache sized from the volume. invoke keeps nothing between calls, so each call
 * reruns its case and the adapter kinds return a new object every time.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.StatFs;

import androidx.activity.result.ActivityResultRegistry;

import coil3.disk.DiskCache;

import com.example.tools.network.AppCookieJar;
import com.example.tools.network.NetworkClient;
import com.example.tools.ui.HomeActivity;
import com.example.tools.ui.RenewRepayActivity;
import com.example.tools.ui.RepayActivity;
import com.example.tools.ui.fragment.OrderListFragment;
import com.example.tools.util.GlideEngine;
import com.tencent.mmkv.MMKV;

import io.github.g00fy2.quickie.QROverlayView;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlin.random.Random;

import okio.FileSystem;
import okio.Path;

import com.example.tools.R;

public final class CachedProvider implements NullaryFunction {
    /**
     * Picks the branch of invoke; any value without its own case, such as 2, falls to the disk
     * cache branch.
     */
    public final int kind;

    public CachedProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object a2;
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Stays null unless case 4 finds its method, and is the null returned by the failure paths
        // of cases 3, 4, 17, 21 and 22; unitValue serves kinds 8, 9, 19 and 20.
        AccessibleObject accessibleObject = null;
        switch (i) {
            case 0:
                // nextInt(bound) yields 0 to bound minus 1, here 0 to 2147418111, so after adding
                // 65536 the result spans 65536 to Integer.MAX_VALUE with no overflow.
                a2 = Random.Default.nextInt(Integer.MAX_VALUE - 65536 + 1) + 65536;
                return a2;
            case 1:
                a2 = AppCookieJar.getSharedPrefs();
                return a2;
            case 3:
                try {
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // getDeclaredMethod can return a non-public method, so it is made accessible
                    // before returning; any Throwable, such as the method being absent on the
                    // running release, yields null.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return accessibleObject;
                }
            case 4:
                try {
                    String[] strArr = ReflectionCache.strings;
                    // The session method comes from the lazy value in ReflectionCache, and its
                    // return type is the class searched for beginTransaction taking int,
                    // SQLiteTransactionListener, int and CancellationSignal; a null method or
                    // return type, or any lookup failure, returns null.
                    Method method = (Method) ReflectionCache.sessionMethod.getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            accessibleObject = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                    return accessibleObject;
                } catch (Throwable ignored) {
                    return accessibleObject;
                }
            case 5:
                a2 = GlideEngine.getInstance2();
                return a2;
            case 6:
                a2 = new ServerAdapter(R.layout.item_server);
                return a2;
            case 7:
                a2 = (DiskCache) SharedConfig.DEFAULT_PROVIDER.getValue();
                return a2;
            case 8:
            case 9:
                return unitValue;
            case 10:
                // Each MMKV store is opened by its ID with the same mode argument 2; cases 10 to
                // 15 differ only in the ID.
                return MMKV.mmkvWithID("MAIN", 2);
            case 11:
                return MMKV.mmkvWithID("PROFILE_FULL_CONFIG", 2);
            case 12:
                return MMKV.mmkvWithID("SERVER_RAW", 2);
            case 13:
                return MMKV.mmkvWithID("SERVER_AFF", 2);
            case 14:
                return MMKV.mmkvWithID("SUB", 2);
            case 15:
                return MMKV.mmkvWithID("SETTING", 2);
            case 16:
                a2 = NetworkClient.createApiService();
                return a2;
            case 17:
                DescriptorKind descriptorKind = DescriptorKind.OBJECT;
                // When isBlank reports the name non-blank, the OBJECT kind is never CLASS, so a
                // BuiltDescriptor is returned with a fresh builder's element count and an empty
                // type-parameter list; only the other paths reach DebugLog.fail and then return
                // null.
                if (!StringUtils4.isBlank("kotlin.Unit")) {
                    TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                    if (descriptorKind != DescriptorKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        a2 = new BuiltDescriptor("kotlin.Unit", descriptorKind, builder.elements.size(), ConfigUtils.asList(typeParameters), builder);
                        return a2;
                    }
                    DebugLog.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    DebugLog.fail("Blank serial names are prohibited");
                }
                return accessibleObject;
            case 18:
                a2 = new OrderListAdapter(LayoutIds.item_all_order_list);
                return a2;
            case 19:
                a2 = unitValue;
                return a2;
            case 20:
                // Reading the static Companion field makes the JVM initialise QROverlayView if it
                // has not been yet; the value read is discarded and Unit returned.
                Object i2 = QROverlayView.Companion;
                return unitValue;
            case 21:
                // The springLow list is sorted with a TaskExecutor comparator; only an empty
                // result returns a new empty ArrayList, and a non-empty one calls ErrorHelper.fail
                // and returns null. Case 22 does the same with springHigh.
                List list = ListUtils.sortedWith((List) SpringPresets.springLow.getValue(), new TaskExecutor(8));
                ArrayList emptyList = new ArrayList();
                if (list.size() <= 0) {
                    a2 = emptyList;
                    return a2;
                }
                ErrorHelper.fail();
                return accessibleObject;
            case 22:
                List list2 = ListUtils.sortedWith((List) SpringPresets.springHigh.getValue(), new TaskExecutor(9));
                ArrayList emptyList2 = new ArrayList();
                if (list2.size() <= 0) {
                    a2 = emptyList2;
                    return a2;
                }
                ErrorHelper.fail();
                return accessibleObject;
            case 23:
                a2 = new PriceCardAdapter(LayoutIds.item_price);
                return a2;
            case 24:
                a2 = new PriceCardAdapter(R.layout.item_price);
                return a2;
            case 25:
                Iterator iterator;
                try {
                    // Any Throwable while building the iterator over the empty array is rethrown
                    // as ServiceConfigurationError keeping its message and cause.
                    iterator = Arrays.asList(new PluginService[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return NetworkUtils.toUnmodifiableList(SequenceUtils.toList(new OnceSequence(new IteratorSequence(iterator, 2))));
            case 26:
                Iterator iterator2;
                try {
                    iterator2 = Arrays.asList(new ExtensionService[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return NetworkUtils.toUnmodifiableList(SequenceUtils.toList(new OnceSequence(new IteratorSequence(iterator2, 2))));
            case 27:
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            case 28:
                return Boolean.TRUE;
            default:
                FileSystem fileStore = FileSystem.SYSTEM;
                Path cacheDir = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // Fallback cap, kept when creating the directory or reading its StatFs throws.
                // Example: 4096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes, 2% is
                // 81,920,000 and lies in range; a 100,000,000-byte volume gives 2,000,000, raised
                // to 10485760.
                long maxSize = 10485760;
                try {
                    File file = cacheDir.toFile();
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = CookieUtil.clamp((long) (0.02d * ((double) (statFs.getBlockSizeLong() * statFs.getBlockCountLong()))), 10485760, 262144000);
                } catch (Exception ignored) {
                }
                a2 = new DiskCache.Builder().fileSystem(fileStore).directory(cacheDir).maxSizeBytes(maxSize).build();
                return a2;
        }
    }

    /**
     * The first argument is not stored; this builds the same provider as the one-argument
     * constructor.
     */
    public CachedProvider(Object obj, int i) {
        this.kind = i;
    }
}
