/*
 * Wraps one untyped delegate and implements several unrelated callback interfaces, each method
 * casting the delegate to the type it needs. An image loader core backs cache key resolution and
 * memory cache lookup, and a submenu popup backs hover scheduling. A download holder backs
 * progress updates, a remote delegating worker backs sending work requests, and a request
 * dispatcher backs location records. An activity backs starting activities, and a capture request
 * builder backs setting request options. The constructors pick the delegate, and getInstance
 * lazily builds a shared instance whose delegate is six vectors. Calling a method whose cast does
 * not match the stored delegate throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.work.multiprocess.RemoteListenableDelegatingWorker;
import androidx.work.multiprocess.parcelable.ParcelableRemoteWorkRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProxyHolder implements DelegateCallback, MenuHoverListener, TimeListener, ServiceEventListener, ActivityLauncher, CaptureConfigSource {
    /**
     * Its runtime type depends on the constructor used; every method below casts it to the one
     * type that method needs.
     */
    public Object delegate;
    /**
     * Built with the no-argument constructor, so its delegate is null.
     */
    public static final ProxyHolder defaultInstance = new ProxyHolder();
    /**
     * Volatile so the double-checked read in getInstance sees a fully built holder.
     */
    public static volatile ProxyHolder instance;

    @Override
    public CaptureRequestBuilder getSession() {
        // Always throws NullPointerException; no session is ever returned.
        throw null;
    }

    /**
     * Double-checked locking: the unsynchronized volatile read serves later calls, and the
     * re-check under the class lock ensures only one holder is built. Its delegate is an array of
     * six vectors, each (0, 0, 500).
     */
    public static ProxyHolder getInstance() {
        ProxyHolder proxyHolder = instance;
        if (proxyHolder != null) {
            return proxyHolder;
        }
        synchronized (ProxyHolder.class) {
            if (instance == null) {
                ProxyHolder holder = new ProxyHolder();
                holder.delegate = new Vector3D[6];
                for (int i = 0; i < 6; i++) {
                    Vector3D[] vectors = (Vector3D[]) holder.delegate;
                    Vector3D vector = new Vector3D();
                    vector.xComponent = 0.0;
                    vector.yComponent = 0.0;
                    vector.zComponent = 500.0;
                    vectors[i] = vector;
                }
                // Published only after the array is filled, so other threads never see a partly
                // built delegate.
                instance = holder;
            }
        }
        return instance;
    }

    public ProxyHolder() {
    }

    /**
     * Argument 6 stores the extra surface combinations quirk looked up from the registry; any
     * other value stores a new CaptureRequestBuilder, which setRequestOption needs.
     */
    public ProxyHolder(int i) {
        switch (i) {
            case 6:
                this.delegate = (ExtraSupportedSurfaceCombinationsQuirk) QuirkRegistry.registry.find(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            default:
                this.delegate = CaptureRequestBuilder.create();
                return;
        }
    }

    public ProxyHolder(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Stores a RequestDispatcher whose delegate is the opened database helper; lookupIpLatency
     * needs this form.
     */
    public ProxyHolder(Context context) {
        RequestDispatcher requestDispatcher = new RequestDispatcher(8, false);
        requestDispatcher.delegate = DbOpenHelper.open(context);
        this.delegate = requestDispatcher;
    }

    /**
     * Converts the camera key to a config option and sets it with REQUIRED priority on the
     * CaptureRequestBuilder delegate.
     */
    public void setRequestOption(CaptureRequest.Key key, Object option) {
        ConfigOption captureRequestOption = CaptureKeys.of(key);
        ((CaptureRequestBuilder) this.delegate).set(captureRequestOption, Value.REQUIRED, option);
    }

    /**
     * Returns the memory-cached value for cacheKey only when the request's policy allows memory
     * reads and the cached image suits the requested size, precision and scale; otherwise null. It
     * checks the strong cache first, then weak references, and evicts images that are no longer
     * valid.
     */
    public CachedValue findCachedImage(Dispatcher request, CacheKey cacheKey, Scheduler size, ScaleMode scale) {
        AccessMode cachePolicy = request.memoryCachePolicy;
        PrecisionMode precision = request.precision;
        if (cachePolicy.readEnabled) {
            ImageMemoryCache memoryCache = (ImageMemoryCache) ((ImageLoaderCore) this.delegate).options.memoryCache.getValue();
            CachedValue cached;
            if (memoryCache != null) {
                // The lock is held across both lookups so the strong and weak stores are read
                // consistently; the nested lock on the same object below is reentrant.
                synchronized (memoryCache.lock) {
                    cached = memoryCache.strongCache.get(cacheKey);
                    if (cached == null) {
                        WeakRefStore weakRefs = memoryCache.weakRefs;
                        // Each key maps to a list of weak entries; the first one whose image is
                        // still reachable wins.
                        ArrayList entries = (ArrayList) ((LinkedHashMap) weakRefs.map).get(cacheKey);
                        if (entries != null) {
                            int count = entries.size();
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    cached = null;
                                    break;
                                }
                                WeakEntry entry = (WeakEntry) entries.get(index);
                                CachedImage image = (CachedImage) entry.ref.get();
                                if (image != null) {
                                    cached = new CachedValue(image, entry.extras);
                                } else {
                                    cached = null;
                                }
                                if (cached != null) {
                                    break;
                                }
                                index++;
                            }
                            // Runs only after a list was found for the key, once the scan ends.
                            weakRefs.cleanUp();
                        } else {
                            cached = null;
                        }
                    }
                    // drop entries whose image is no longer usable
                    if (cached != null && !cached.image.isValid()) {
                        synchronized (memoryCache.lock) {
                            memoryCache.strongCache.remove(cacheKey);
                            ((LinkedHashMap) memoryCache.weakRefs.map).remove(cacheKey);
                        }
                        cached = null;
                    }
                }
            } else {
                cached = null;
            }
            if (cached != null) {
                CachedImage image = cached.image;
                BitmapHolder bitmapHolder;
                if (image instanceof BitmapHolder) {
                    bitmapHolder = (BitmapHolder) image;
                } else {
                    bitmapHolder = null;
                }
                boolean matches;
                check: {
                    if (bitmapHolder != null) {
                        Bitmap.Config config = bitmapHolder.bitmap.getConfig();
                        // A hardware bitmap is rejected unless the request option read with
                        // BitmapConfigs.TRUE_VALUE_ALT is true; a null config counts as ARGB_8888.
                        if (ApiCompat.isBitmapConfigHardware(config == null ? Bitmap.Config.ARGB_8888 : config)
                                && !(Boolean) StateUtils.get(request, BitmapConfigs.TRUE_VALUE_ALT)) {
                            matches = false;
                            break check;
                        }
                    }
                    // Keys carrying coil#size, added by resolveCacheKey when transformations are
                    // present, match only the exact same size string.
                    String cachedSize = (String) cacheKey.extras.get("coil#size");
                    if (cachedSize != null) {
                        matches = cachedSize.equals(size.toString());
                    } else {
                        Object sampled = cached.extras.get("coil#is_sampled");
                        Boolean isSampled;
                        if (sampled instanceof Boolean) {
                            isSampled = (Boolean) sampled;
                        } else {
                            isSampled = null;
                        }
                        // Size checks apply when the image was sampled, or when the size is not
                        // ORIGINAL and precision is not INEXACT; otherwise the cached image
                        // matches.
                        if ((isSampled != null ? isSampled.booleanValue() : false)
                                || !ObjectCompare.areEqual(size, Scheduler.ORIGINAL) && precision != PrecisionMode.INEXACT) {
                            int width = image.getWidth();
                            int height = image.getHeight();
                            Scheduler limit;
                            if (image instanceof BitmapHolder) {
                                limit = (Scheduler) StateUtils.get(request, TransformOptions.DEFAULT_SIZE_KEY);
                            } else {
                                limit = Scheduler.ORIGINAL;
                            }
                            Dimension requestedWidth = size.width;
                            // A dimension that is not a FixedSize counts as unbounded
                            // (Integer.MAX_VALUE), and each target is the smaller of the requested
                            // and limit sizes.
                            int requestedWidthPixels = requestedWidth instanceof FixedSize ? ((FixedSize) requestedWidth).pixels : Integer.MAX_VALUE;
                            Dimension limitWidth = limit.width;
                            int targetWidth = Math.min(requestedWidthPixels, limitWidth instanceof FixedSize ? ((FixedSize) limitWidth).pixels : Integer.MAX_VALUE);
                            Dimension requestedHeight = size.height;
                            int requestedHeightPixels = requestedHeight instanceof FixedSize ? ((FixedSize) requestedHeight).pixels : Integer.MAX_VALUE;
                            Dimension limitHeight = limit.height;
                            int targetHeight = Math.min(requestedHeightPixels, limitHeight instanceof FixedSize ? ((FixedSize) limitHeight).pixels : Integer.MAX_VALUE);
                            double ratio = (double) targetWidth / width;
                            double heightRatio = (double) targetHeight / height;
                            // Scale is forced to FIT when either target is unbounded; ordinal 0
                            // keeps the larger of the two ratios, ordinal 1 the smaller, and any
                            // other ordinal throws. E.g. a 100x200 image with target 50x50 gives
                            // ratios 0.5 and 0.25: ordinal 0 keeps 0.5 with difference 50, ordinal
                            // 1 keeps 0.25 with difference 150.
                            int scaleOrdinal = (targetWidth != Integer.MAX_VALUE && targetHeight != Integer.MAX_VALUE ? scale : ScaleMode.FIT)
                                    .ordinal();
                            int difference;
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    throw new UnknownKindException();
                                }
                                if (ratio < heightRatio) {
                                    difference = Math.abs(targetWidth - width);
                                } else {
                                    difference = Math.abs(targetHeight - height);
                                    ratio = heightRatio;
                                }
                            } else if (ratio > heightRatio) {
                                difference = Math.abs(targetWidth - width);
                            } else {
                                difference = Math.abs(targetHeight - height);
                                ratio = heightRatio;
                            }
                            matches = true;
                            // A difference of at most one pixel always matches. Precision ordinal
                            // 0 needs a ratio of exactly 1, ordinal 1 accepts any ratio up to 1,
                            // meaning the cached image is at least as large as needed. In the
                            // example above, ratio 0.25 matches under ordinal 1.
                            if (difference > 1) {
                                int precisionOrdinal = precision.ordinal();
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        throw new UnknownKindException();
                                    }
                                    if (!(ratio <= 1.0)) {
                                        matches = false;
                                    }
                                } else if (ratio != 1.0) {
                                    matches = false;
                                }
                            }
                        } else {
                            matches = true;
                        }
                    }
                }
                if (matches) {
                    return cached;
                }
            }
        }
        return null;
    }

    @Override
    public void scheduleCallback(MenuModel menu, MenuEntry callback) {
        // The delegate must be the submenu popup. Every pending handler callback is cleared first,
        // even when the menu turns out not to be open.
        SubmenuPopup popup = (SubmenuPopup) this.delegate;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList holders = popup.openMenus;
        int size = holders.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            // Finds the open submenu entry for this menu; an unknown menu stops here with nothing
            // posted.
            if (menu == ((OpenSubmenu) holders.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        OpenSubmenu next = nextIndex < holders.size() ? (OpenSubmenu) holders.get(nextIndex) : null;
        // Posts the hover action 200 ms ahead, tagged with the menu as token so removeCallbacks
        // can cancel it; the next open submenu is passed, or null when this is the last.
        handler.postAtTime(new HoverRunnable(this, next, callback, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void removeCallbacks(MenuModel menu, MenuItem menuItem) {
        ((SubmenuPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onUpdate(long bytesRead) {
        // Adds bytesRead to the running total even when the controller is inactive, then reports
        // progress only when it is active.
        UtdidHolder utdidHolder = (UtdidHolder) this.delegate;
        SyncDownloadTask2 syncDownloadTask2 = (SyncDownloadTask2) utdidHolder.task;
        syncDownloadTask2.controller.begin();
        long bytesDone = syncDownloadTask2.bytesDone + bytesRead;
        syncDownloadTask2.bytesDone = bytesDone;
        int batchCount = syncDownloadTask2.batchCount;
        long totalBytes = utdidHolder.totalBytes;
        if (syncDownloadTask2.controller.isActive()) {
            // Percent is computed in float; e.g. 250 of 1000 bytes gives 25. A total of zero or
            // less reports 0.
            int percent = totalBytes > 0L ? (int) (bytesDone * 100.0F / totalBytes) : 0;
            // The listener is called only when the whole percent changes, not on every chunk.
            if (syncDownloadTask2.percent != percent) {
                syncDownloadTask2.percent = percent;
                SyncDownloadTask syncDownloadTask = syncDownloadTask2.downloadTask;
                if (syncDownloadTask != null) {
                    syncDownloadTask.onDownloadBatchProgress(syncDownloadTask2.batchId, percent, batchCount, bytesDone, totalBytes);
                }
            }
        }
    }

    @Override
    public void sendWorkRequest(IInterface iInterface, WorkerCallback callback) throws RemoteException {
        RemoteWorkerBinder binder = (RemoteWorkerBinder) iInterface;
        binder.getClass();
        RemoteListenableDelegatingWorker remoteListenableDelegatingWorker = (RemoteListenableDelegatingWorker) this.delegate;
        // The delegate worker's input data must name the remote worker class to run.
        String workerName = remoteListenableDelegatingWorker.getInputData().getString("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME");
        if (workerName != null) {
            // Marshals the worker name and the delegate's worker parameters into bytes and sends
            // them through the binder with the callback.
            byte[] request = ParcelHelper.marshall(new ParcelableRemoteWorkRequest(workerName, remoteListenableDelegatingWorker.workerParameters));
            request.getClass();
            binder.send(callback, request);
            return;
        }
        // Without a worker name DebugLog.fail runs and nothing is sent.
        DebugLog.fail("Need to specify a class name for the RemoteListenableWorker to delegate to.");
    }

    /**
     * Synchronized on this holder so a lookup and the insert after it cannot interleave with
     * another call. Returns the id of the first stored record within 5 km of location, otherwise
     * the result of inserting location; an empty location or any exception gives -1.
     */
    public synchronized long lookupIpLatency(String location) {
        if (TextUtils.isEmpty(location)) {
            LogUtils.error("IPR_IpLbsManager");
            return -1L;
        }
        try {
            ArrayList records = ((RequestDispatcher) this.delegate).queryLbsList();
            int count = records != null ? records.size() : 0;
            for (int index = 0; index < count; index++) {
                LbsRecord record = (LbsRecord) records.get(index);
                String recordLocation = record.latLng;
                if (!TextUtils.isEmpty(recordLocation) && NetworkHelper.distanceKm(location, recordLocation) < 5.0) {
                    long latency = record.id;
                    LogUtils.info("IPR_IpLbsManager");
                    return latency;
                }
            }
            LogUtils.info("IPR_IpLbsManager");
            return ((RequestDispatcher) this.delegate).insertLatLng(location);
        } catch (Exception e) {
            LogUtils.warn("IPR_IpLbsManager");
            return -1L;
        }
    }

    /**
     * Walks the registered keyers in order; the first one whose type accepts data and yields a
     * non-null key wins, and no key gives null.
     */
    public CacheKey resolveCacheKey(Dispatcher request, Object data, ActivityInfo options, Options listener) {
        try {
            request.getClass();
            Map parameters = request.keyExtras;
            List mappers = ((ImageLoaderCore) this.delegate).components.keyers;
            int size = mappers.size();
            int index = 0;
            String key;
            while (true) {
                if (index >= size) {
                    key = null;
                    break;
                }
                MapperEntry entry = (MapperEntry) mappers.get(index);
                KeyMapper keyMapper = (KeyMapper) entry.mapper;
                if (((ClassReference) (KotlinClassRef) entry.type).isInstance(data)) {
                    keyMapper.getClass();
                    // Kind 0 keys android.resource URIs by their text plus the night-mode bits of
                    // uiMode (0x30 is the night mode mask), so light and dark resources are cached
                    // apart.
                    switch (keyMapper.kind) {
                        case 0:
                            {
                                ImageUri uri = (ImageUri) data;
                                if (ObjectCompare.areEqual(uri.scheme, "android.resource")) {
                                    String text = String.valueOf(uri);
                                    Configuration configuration = options.context.getResources().getConfiguration();
                                    Bitmap.Config[] configs = DefaultValues.CONFIGS;
                                    key = text + ":" + (configuration.uiMode & 0x30);
                                    break;
                                }
                                key = null;
                                break;
                            }
                        case 1:
                            {
                                ImageUri uri = (ImageUri) data;
                                String scheme = uri.scheme;
                                // Kind 1 accepts only URIs with no scheme or the file scheme, and
                                // with a path.
                                if (scheme != null && !scheme.equals("file") || uri.path == null) {
                                    key = null;
                                    break;
                                }
                                Bitmap.Config[] configs = DefaultValues.CONFIGS;
                                // Also gives no key when the file URI's last path segment is
                                // android_asset, or when the asset option is false.
                                if (ObjectCompare.areEqual(uri.scheme, "file") && ObjectCompare.areEqual(ListUtils.last(SeqPreferences.pathSegments(uri)), "android_asset")
                                        || !(Boolean) StateUtils.getBool(options, TransformOptions.ASSET_KEY)) {
                                    key = null;
                                    break;
                                }
                                String filePath = SeqPreferences.filePath(uri);
                                if (filePath != null) {
                                    FileStore fileSystem = options.fileSystem;
                                    String separator = PathUtils.SEPARATOR;
                                    Long fileSize = fileSystem.metadata(SignatureQuery.of(filePath)).size;
                                    // The key pairs the URI with the file size, so a changed size
                                    // gives a new key.
                                    key = uri + "-" + fileSize;
                                    break;
                                }
                                key = null;
                                break;
                            }
                        default:
                            // Any other kind uses the URI text as the key.
                            key = ((ImageUri) data).text;
                            break;
                    }
                    if (key != null) {
                        break;
                    }
                }
                index++;
            }
            if (key == null) {
                return null;
            }
            // With transformations present, the extras are copied and the output size is added, so
            // findCachedImage matches only the exact same size.
            if (!((List) StateUtils.get(request, TransformOptions.TRANSFORMATIONS_KEY)).isEmpty()) {
                Map map = new LinkedHashMap<>(parameters);
                map.put("coil#size", options.size.toString());
                return new CacheKey(key, map);
            }
            return new CacheKey(key, parameters);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires the delegate to be an Activity.
     */
    @Override
    public void startActivity(Intent intent) {
        ((Activity) this.delegate).startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int i) {
        ((Activity) this.delegate).startActivityForResult(intent, i);
    }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no
        // declaration; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
