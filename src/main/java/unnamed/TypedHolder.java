/*
 * Serves several unrelated roles chosen by the constructor used, keeping all state in the untyped
 * fields holder and store, which each method casts to the type its role expects. As a bounded
 * cache (kind 8), store is a BoundedCache built with this object, and holder is an EvictionHandler
 * that receives entries too large to keep. Other roles check a downloaded zip against a SHA-256
 * and move its contents into place, detect protobuf message classes by reflection, shift
 * item-click positions past header rows, fill a camera map under a lock, and close a camera device
 * once pending releases finish.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class TypedHolder implements ResultCallback, ResourceCache, ItemClickListener {
    /**
     * Records which role this instance plays; only toString reads it, and it treats 4 as JSON
     * output.
     */
    public final int kind;
    public Object holder;
    public Object store;

    public TypedHolder(
            int param,
            Object val1,
            Object val2
    ) {
        this.kind = param;
        this.store = val1;
        this.holder = val2;
    }

    /**
     * Any kind other than 4 gets a fresh lock object in holder and an empty LinkedHashMap in
     * store, the setup that copyValues and loadFrom rely on; kind 4 leaves both null.
     */
    public TypedHolder(int param) {
        this.kind = param;
        switch (param) {
            case 4:
                HashMap cityName = new HashMap(2);
                break;
            default:
                this.holder = new Object();
                this.store = new LinkedHashMap();
                HashSet tours = new HashSet();
        }
    }

    /**
     * Sets only the kind, so holder and store stay null, which the protobuf checks treat as not
     * yet looked up.
     */
    public TypedHolder(int param, boolean val1) {
        this.kind = param;
    }

    @Override
    public void put2(CacheKey key, ImageDescriptor encodedImage, Map resourceTypes, long dataSource) {
        BoundedCache cache = (BoundedCache) this.store;
        // A size equal to maxSize is still kept; only a larger one is handed to the eviction
        // handler.
        if (dataSource <= cache.maxSize) {
            CacheEntry entry = new CacheEntry(encodedImage, resourceTypes, dataSource);
            Object previous = cache.entries.put(key, entry);
            long currentSize = cache.getCurrentSize();
            cache.currentSize = currentSize + cache.getEntrySize(key, entry);
            if (previous != null) {
                cache.currentSize = cache.getCurrentSize() - cache.getEntrySize(key, previous);
                cache.onEntryRemoved(key, previous, entry);
            }

            // Trimming runs after every insert, including one that only replaced an existing key.
            cache.trimToSize(cache.maxSize);
        } else {
            // Too large for this cache: drop any old entry and hand it on.
            Object removed = cache.entries.remove(key);
            if (removed != null) {
                cache.currentSize = cache.getCurrentSize() - cache.getEntrySize(key, removed);
                cache.onEntryRemoved(key, removed, null);
            }

            EvictionHandler handler = (EvictionHandler) this.holder;
            handler.onEvicted(key, encodedImage, resourceTypes, dataSource);
        }

    }

    /**
     * Checks the downloaded zip in tempDir against the expected SHA-256 held as the second element
     * of holder. On a match it unzips into tempDir, deletes dataDir if present and renames tempDir
     * to dataDir; any throwable is logged and reported.
     */
    public void onDownloadSuccess() {
        LogHelper.debug("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        LocalWebPayManager manager = (LocalWebPayManager) this.store;
        DataPair data = (DataPair) this.holder;
        if (data != null) {
            String expectedSha256 = (String) data.second;
            LogHelper.debug("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + expectedSha256);
            try {
                File[] files = new File(manager.tempDir).listFiles();
                File zipFile = null;
                // If several files end in .zip, the last one listed is used.
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().endsWith(".zip")) {
                        zipFile = files[i];
                    }
                }
                String fileSha256 = FileHashes.sha256(zipFile);
                LogHelper.debug("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSha256);
                // On a mismatch nothing is unzipped or moved, and the updating flag is still
                // cleared below.
                if (TextUtils.equals(fileSha256, expectedSha256)) {
                    LogHelper.debug("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
                    ZipUtils.unzip(zipFile.getAbsolutePath(), manager.tempDir);
                    File targetDir = new File(manager.dataDir);
                    File unzippedDir = new File(manager.tempDir);
                    // The old data directory is deleted before the rename; the rename's result is
                    // only logged, not checked.
                    if (targetDir.exists()) {
                        FileUtils.delete(manager.dataDir);
                    }
                    LogHelper.debug("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + unzippedDir.renameTo(targetDir));
                }
            } catch (Throwable e) {
                LogHelper.error(e);
                ErrorReporter.report(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", e);
            }
        }
        ((LocalWebPayManager) this.store).updating = false;
    }

    /**
     * Returns true only if an entry was present, adjusting the size and firing the removal
     * callback in the same way as put2's oversize path.
     */
    @Override
    public boolean removeEntry(CacheKey key) {
        BoundedCache cache = (BoundedCache) this.store;
        Object removed = cache.entries.remove(key);
        if (removed != null) {
            cache.currentSize = cache.getCurrentSize() - cache.getEntrySize(key, removed);
            cache.onEntryRemoved(key, removed, null);
        }

        return removed != null;
    }

    @Override
    public CachedResource getEntry(CacheKey key) {
        CacheEntry entry = (CacheEntry) ((BoundedCache) this.store).entries.get(key);
        // Builds a new CachedResource from the entry's response and headers, or returns null on a
        // miss.
        return entry != null ? new CachedResource(entry.response, entry.headers) : null;
    }

    @Override
    public void clear() {
        ((BoundedCache) this.store).trimToSize(-1L);
    }

    @Override
    public void trimTo(long mMemoryCacheTrimTypeToSizeMap) {
        ((BoundedCache) this.store).trimToSize(mMemoryCacheTrimTypeToSizeMap);
    }

    /**
     * Returns true if clazz extends the full protobuf message base class, or else the lite one;
     * the full base class is looked up by name once and cached in holder.
     */
    public boolean isProtobufBean(Class clazz) {
        if (clazz == null) {
            LogUtils.warn("GoogleProtobuf3CodecImpl", "[isPBBean] clazz is null.");
            return false;
        } else {
            Class messageClass = (Class) this.holder;
            if (messageClass == null) {
                try {
                    messageClass = Class.forName("com.google.protobuf.GeneratedMessageV3");
                    this.holder = messageClass;
                } catch (Throwable e) {
                    // A failed lookup leaves holder null, so each later call retries
                    // Class.forName.
                    messageClass = null;
                }
            }

            return messageClass != null && messageClass.isAssignableFrom(clazz) || this.isProtobufLite(clazz);
        }
    }

    /**
     * Same check as the Class overload, applied to the object's runtime class; a null object
     * returns false with a warning.
     */
    public boolean isProtobufBean(Object object) {
        if (object == null) {
            LogUtils.warn("GoogleProtobuf3CodecImpl", "[isPBBean] object is null.");
            return false;
        } else {
            Class clazz = object.getClass();
            Class messageClass = (Class) this.holder;
            if (messageClass == null) {
                try {
                    messageClass = Class.forName("com.google.protobuf.GeneratedMessageV3");
                    this.holder = messageClass;
                } catch (Throwable e) {
                    messageClass = null;
                }
            }

            return messageClass != null && messageClass.isAssignableFrom(clazz) || this.isProtobufLite(clazz);
        }
    }

    public boolean isProtobufLite(Class clazz) {
        // The lite base class is looked up once and cached in the store field.
        Class liteClass = (Class) this.store;
        if (liteClass == null) {
            try {
                liteClass = Class.forName("com.google.protobuf.GeneratedMessageLite");
                this.store = liteClass;
            } catch (Throwable e) {
            }

            // A failed lookup leaves store null, so the warning is logged and the lookup retried
            // on every call.
            if (this.store == null) {
                LogUtils.warn("GoogleProtobuf3CodecImpl", "[isGoogleProtobufLite] generatedMessageLiteClass is null");
            }

            liteClass = (Class) this.store;
        }

        return liteClass != null && liteClass.isAssignableFrom(clazz);
    }

    @Override
    public void adjustAndDispatch(View view, int position) {
        // Subtracts the header count before passing the position to the TypedHolder in store, e.g.
        // position 3 with 2 headers becomes 1; clicks on headers give negatives and are dropped.
        int adjustedPosition = position - ((SwipeRecyclerView) this.holder).getHeaderCount();
        if (adjustedPosition >= 0) ((TypedHolder) this.store).adjustAndDispatch(view, adjustedPosition);
    }

    public LinkedHashSet copyValues() {
        // holder is the lock shared with loadFrom, so a copy never sees a half-filled map.
        synchronized (this.holder) {
            // Returns a snapshot, so callers can iterate it without holding the lock.
            LinkedHashSet values = new LinkedHashSet(((LinkedHashMap) this.store).values());
            return values;
        }
    }

    public void loadFrom(CameraCatalog info) throws CameraInitFailure {
        synchronized (this.holder) {
            try {
                // Iterates a de-duplicated copy of the ids, overwriting any id already in the map;
                // an access failure partway leaves earlier cameras stored and is rethrown as
                // CameraInitFailure.
                for (String cameraId : new LinkedHashSet<>(info.cameraIds)) {
                    CommonUtils4.logDebug("CameraRepository");
                    ((LinkedHashMap) this.store).put(cameraId, info.getCamera(cameraId));
                }
            } catch (CameraAccessFailure e) {
                throw new CameraInitFailure(e);
            }
        }
    }

    @Override
    public long getSize() {
        return ((BoundedCache) this.store).getCurrentSize();
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onCameraResult(Object object) {
        ((CameraStateHolder) this.store).releaseFutures.remove((ReleaseFuture) this.holder);
        int state = StateKinds.ordinal(((CameraStateHolder) this.store).state);
        // Only close the device in states where it is being released or reopened.
        if (state != 1 && state != 4) {
            if (state != 5 && (state != 6 || ((CameraStateHolder) this.store).errorCode == 0)) {
                return;
            }
            ((CameraStateHolder) this.store).debugLog("Camera reopen required. Checking if the current camera can be closed safely.");
        }
        if (((CameraStateHolder) this.store).releaseFutures.isEmpty()) {
            CameraStateHolder camera = (CameraStateHolder) this.store;
            // device is set to null after closing, so a later completion does not close it a
            // second time.
            if (camera.device != null) {
                camera.debugLog("closing camera");
                ((CameraStateHolder) this.store).device.close();
                ((CameraStateHolder) this.store).device = null;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // Kind 4 serializes this object with fastjson instead of returning the default
                // identity string.
                String json = JSON.toJSONString(this);
                return json;
            default:
                return super.toString();
        }
    }

    /**
     * Kind 8: the cache receives this object as its second argument, and oversize entries in put2
     * go to the handler in holder.
     */
    public TypedHolder(
            long maxElements,
            EvictionHandler scheduler
    ) {
        this.kind = 8;
        this.holder = scheduler;
        this.store = new BoundedCache(maxElements, this);
    }

    /**
     * Kind 6 keeps an intent in holder and a list in store.
     */
    public TypedHolder(
            Intent cameraImages,
            ArrayList documents
    ) {
        this.kind = 6;
        this.holder = cameraImages;
        this.store = documents;
    }

    /**
     * The download listener's success: onDownloadSuccess.
     */
    public void onSaved() {
        onDownloadSuccess();
    }
}
