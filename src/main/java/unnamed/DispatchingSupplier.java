/*
 * Packs many unrelated producers that take no arguments into one class. The constructor stores a
 * target object and a type code. invoke casts the target to the type that code expects and runs
 * the matching body. Many cases hand the target to a static helper and return its result; others
 * build an object, such as a database open helper, a cache sized from app memory, a serial
 * descriptor or a list of class path roots. Any throwable raised inside, checked or not, is
 * rethrown unchanged. A code with no case of its own runs the default case, which treats the
 * target as a Worker.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.Worker;

import io.github.g00fy2.quickie.QRScannerActivity;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

/**
 * Shared supplier whose {@code type} selects which body runs on {@link #invoke()}.
 */
public final class DispatchingSupplier implements ValueProducer {
    /**
     * Target object. Its runtime type must match the cast done by the case that type selects, or
     * invoke fails with ClassCastException.
     */
    public final Object value;
    /**
     * Case selector for invoke. Codes 0 to 22 have their own bodies, and every other value,
     * negatives included, runs the default Worker case.
     */
    public final int type;

    @Override
    public final Object invoke() {
        try {
            int type = this.type;
            // Never set to true, so case 10 returns false whenever the host is active and not
            // completed.
            boolean fallback = false;
            UnitValue unit = UnitValue.INSTANCE;
            // Set only when case 12 passes both of its checks. Otherwise it stays null when the
            // BoundSerializer is built.
            BuiltDescriptor descriptor = null;
            Object produced = null;
            Object value = this.value;
            switch (type) {
                // Cases 0, 2, 4, 6, 8, 14, 15, 16 and 18 only cast the target and return whatever
                // their helper returns.
                case 0:
                    ActivityResultCallerLauncher launcher = (ActivityResultCallerLauncher) value;
                    return ActivityResultCallerLauncher.a(launcher);
                case 1: {
                    Object[] array = (Object[]) value;
                    // getClass only forces a NullPointerException for a null array before the
                    // array is wrapped.
                    array.getClass();
                    return new ArrayView(array);
                }
                case 2:
                    LazySource lazySource = (LazySource) value;
                    return LazySource.compute(lazySource);
                case 3:
                    ValuePair pair = (ValuePair) value;
                    return BaseList.fromPair(pair);
                case 4:
                    Handshake handshake = (Handshake) value;
                    return ConnectPlan.b(handshake);
                case 5:
                    StatStorage storage = (StatStorage) value;
                    // The name :memory: is SQLite's name for a database that lives only in memory.
                    return storage.open(":memory:");
                case 6:
                    CoroutineLiveData liveData = (CoroutineLiveData) value;
                    return CoroutineLiveData.a(liveData);
                case 7: {
                    OpenHelperConfig config = (OpenHelperConfig) value;
                    String name = config.name;
                    SQLiteOpenHelper helper;
                    // The no-backup directory is used only when a name is set and the config asks
                    // for it. A null name goes to the else branch and reaches the helper
                    // unchanged.
                    if (name != null && config.useNoBackupDirectory) {
                        Context context = config.context;
                        context.getClass();
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        // Example: a name of app.db resolves to app.db inside the app's no-backup
                        // files directory, and the helper receives that absolute path instead of
                        // the bare name.
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                        Context helperContext = config.context;
                        String absolutePath = file.getAbsolutePath();
                        // Both branches pass a new CameraImageWrapper(5), the config's callback
                        // and its data-loss flag. The branches differ only in the name they pass.
                        CameraImageWrapper reference = new CameraImageWrapper(5);
                        DataHolder callback = config.callback;
                        boolean allowDataLoss = config.allowDataLoss;
                        helper = new DatabaseOpenHelper(helperContext, absolutePath, reference, callback, allowDataLoss);
                    } else {
                        Context helperContext = config.context;
                        String helperName = config.name;
                        CameraImageWrapper reference = new CameraImageWrapper(5);
                        DataHolder callback = config.callback;
                        boolean allowDataLoss = config.allowDataLoss;
                        helper = new DatabaseOpenHelper(helperContext, helperName, reference, callback, allowDataLoss);
                    }

                    // Write-ahead logging is applied after construction, in both branches, before
                    // the helper is returned.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
                case 8:
                    Http2Connection connection = (Http2Connection) value;
                    return Http2Connection.V(connection);
                case 9: {
                    MspConfig mspConfig = (MspConfig) value;
                    Context context = (Context) mspConfig.holder;
                    // Share of the app's memory class that goes to the cache. It is 0.2 by default
                    // and 0.15 on low-RAM devices, and stays 0.2 if the ActivityManager lookup
                    // throws.
                    double percent = 0.2D;

                    try {
                        Object service = ContextUtils.getSystemService(context, ActivityManager.class);
                        service.getClass();
                        if (((ActivityManager) service).isLowRamDevice()) {
                            percent = 0.15D;
                        }
                    } catch (Exception ignored) {
                    }

                    // Both possible percentages, 0.2 and 0.15, lie in range, so this branch always
                    // builds the cache.
                    if (percent >= 0.0D && percent <= 1.0D) {
                        DataHolder holder = new DataHolder();
                        holder.map = new LinkedHashMap<>();
                        // Memory class in megabytes. It stays 256 if the ActivityManager query
                        // throws.
                        int memoryClass = 256;

                        try {
                            Object service = ContextUtils.getSystemService(context, ActivityManager.class);
                            service.getClass();
                            ActivityManager manager = (ActivityManager) service;
                            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                    : manager.getMemoryClass();
                        } catch (Exception ignored) {
                        }

                        // Converts megabytes to bytes and scales the result. For a 256 MB class
                        // and 0.2: 0.2 * 268435456 = 53687091.2, which truncates to 53687091
                        // bytes.
                        long maxSize = (long) (percent * (double) ((long) memoryClass * 1048576L));
                        CacheStore store;
                        // A memory class of zero gives a maxSize of 0, which selects MultiHandler
                        // instead of TypedHolder. Either store shares holder with the
                        // CombinedCache.
                        if (maxSize > 0L) {
                            store = new TypedHolder(maxSize, holder);
                        } else {
                            store = new MultiHandler(holder, 5);
                        }

                        produced = new CombinedCache(store, holder);
                    } else {
                        DebugLog.error("percent must be in the range [0.0, 1.0].");
                    }

                    return produced;
                }
                case 10: {
                    ServiceHost host = ((CameraRegistry) value).host;
                    // Returns true when the host is no longer active or has completed, and false
                    // otherwise.
                    return !host.isActive() || host.isCompleted() ? true : fallback;
                }
                case 11:
                    OnBackInvokedRegistrar registrar = (OnBackInvokedRegistrar) value;
                    return new BackCallbackWrapper(registrar);
                case 12: {
                    WrappedSerializer serializer = (WrappedSerializer) value;
                    OpenSerialKind kind = OpenSerialKind.INSTANCE;
                    ElementType[] typeParameters = new ElementType[0];
                    ValueConsumer builderAction = new BuilderAction(serializer, 8);
                    // The name is a fixed literal that is not blank, so the first check passes.
                    // The descriptor is built only if the kind also differs from ClassSerialKind.
                    if (!StringChecks.isBlank("kotlinx.serialization.Polymorphic")) {
                        if (!kind.equals(ClassSerialKind.INSTANCE)) {
                            ElementsBuilder builder = new ElementsBuilder("kotlinx.serialization.Polymorphic");
                            builderAction.invoke(builder);
                            // The size is read after builderAction has run, so it counts the
                            // element names that action added.
                            int size = builder.elementNames.size();
                            List parameterList = ConfigUtils.toList(typeParameters);
                            descriptor = new BuiltDescriptor("kotlinx.serialization.Polymorphic", kind, size, parameterList, builder);
                            produced = descriptor;
                        } else {
                            DebugLog.error("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                    } else {
                        DebugLog.error("Blank serial names are prohibited");
                    }

                    // getClass rejects a null base class before it is bound together with the
                    // descriptor.
                    KClassHolder baseClass = (KClassHolder) serializer.valueSerializer;
                    baseClass.getClass();
                    return new BoundSerializer(descriptor, baseClass);
                }
                case 13: {
                    Activity activity = (QRScannerActivity) value;
                    int scannerState = QRScannerActivity.j;
                    // Finishes the scanner activity and returns the unit value.
                    activity.finish();
                    return unit;
                }
                case 14:
                    RealWebSocket webSocket = (RealWebSocket) value;
                    return RealWebSocket.b(webSocket);
                case 15:
                    WebSocketWriter writer = (WebSocketWriter) value;
                    return RealWebSocket.a(writer);
                case 16:
                    SocketTask task = (SocketTask) value;
                    return RealWebSocket.c(task);
                case 17: {
                    FileSystems roots = (FileSystems) value;
                    ClassLoader classLoader = roots.classLoader;
                    FileSystemBase fileSystem = roots.fileSystem;
                    // An empty resource name lists every class path root. Only file: URLs become
                    // directory roots, each paired with the given file system.
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    // Collections.list copies the enumeration, so the size is fixed before the
                    // loop starts.
                    ArrayList directoryUrls = Collections.list(resources);
                    directoryUrls.getClass();
                    ArrayList directoryRoots = new ArrayList<>();
                    int size = directoryUrls.size();
                    int i = 0;
                    while (i < size) {
                        Object element = directoryUrls.get(i);
                        i++;
                        URL url = (URL) element;
                        url.getClass();
                        ValuePair root;
                        if (!SwitchConfig.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = FilePath.SEPARATOR;
                            URI uri = url.toURI();
                            FilePath path = SignatureQuery.toPath(new File(uri));
                            root = new ValuePair(fileSystem, path);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }

                    // Manifest URLs are used to locate the jars on the class path.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    manifests.getClass();
                    ArrayList manifestUrls = Collections.list(manifests);
                    manifestUrls.getClass();
                    ArrayList jarRoots = new ArrayList<>();
                    int manifestCount = manifestUrls.size();
                    int j = 0;
                    while (j < manifestCount) {
                        Object element = manifestUrls.get(j);
                        j++;
                        URL url = (URL) element;
                        url.getClass();
                        String text = url.toString();
                        text.getClass();
                        ValuePair root;
                        int bangIndex;
                        // substring(4, bangIndex) drops the jar: prefix and everything from the
                        // bang on. For example, jar:file:/x/lib.jar!/META-INF/MANIFEST.MF yields
                        // file:/x/lib.jar, which is opened as a zip and paired with its root.
                        if (Strings.startsWith(text, "jar:file:", false) && (bangIndex = StringChecks.indexOf(6, text, "!")) != -1) {
                            String separator = FilePath.SEPARATOR;
                            URI uri = URI.create(text.substring(4, bangIndex));
                            ArchiveFileSystem archive = SwitchConfig.openZip(SignatureQuery.toPath(new File(uri)), fileSystem, new EntryFilter(8));
                            FilePath archiveRoot = FileSystems.ROOT;
                            root = new ValuePair(archive, archiveRoot);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }

                    return ListUtils.plus(directoryRoots, jarRoots);
                }
                case 18:
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
                    return SavedStateHandlesProvider.a(owner);
                case 19: {
                    StateRegistryOwner registryOwner = (StateRegistryOwner) value;
                    // Adds a StateRecreator to the owner's lifecycle and returns only the unit
                    // value.
                    registryOwner.getLifecycle().addObserver(new StateRecreator(registryOwner));
                    return unit;
                }
                case 20:
                    // Case 20 breaks out of the switch and returns the target unchanged.
                    break;
                case 21: {
                    BuiltDescriptor target = (BuiltDescriptor) value;
                    // Case 21 replaces the value with the result of computeHash over the
                    // descriptor and its type parameters, and that result is returned.
                    value = WorkUtils.computeHash(target, target.typeParameters);
                    break;
                }
                case 22:
                    ScheduledJob job = (ScheduledJob) value;
                    JobExecutor.execute(job);
                    return unit;
                default:
                    // Every code not listed above reaches this case and returns the result of e().
                    Worker worker = (Worker) value;
                    return worker.e();
            }
            return value;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. It only lets
            // the catch block end with a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException or URISyntaxException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at run time, so the cast to T never fails and the original throwable
        // is thrown as is.
        throw (T) thrown;
    }

    public DispatchingSupplier(Object value, int type) {
        this.type = type;
        this.value = value;
    }
}
