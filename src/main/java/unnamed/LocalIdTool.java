/*
 * Translates between file paths and local ids, which are strings prefixed with "apml", in both
 * directions. Three stores share the work: encodeCache maps path to id and is bounded at 1000
 * entries, localIdToPath maps id to path, and localIdStore persists pairs. encodeToLocalId checks
 * the cache, then the store in the tiny process, and otherwise derives "apml" plus the path's MD5.
 * decodeToPath checks the map, then the store in the tiny process. Pairs loaded from the store are
 * written back into the in-memory maps, so later calls are answered from memory.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.apmutils.utils.VideoFileManager;
import com.alipay.xmedia.common.basicmodule.configloader.loader.ConfigLoader;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;
import com.alipay.xmedia.serviceapi.local.APMLocalId;

import java.util.HashMap;

public final class LocalIdTool implements APMLocalId {
    public static LocalIdTool instance;
    public final LocalIdStore localIdStore;
    public final LruCache2 encodeCache;
    public final HashMap localIdToPath;

    public LocalIdTool() {
        this.localIdToPath = new HashMap();
        this.encodeCache = new LruCache2(1000);
        long time = System.currentTimeMillis();
        this.localIdStore = new LocalIdStore(this.localIdToPath);
        ConfigLoader.getIns().registerConfig(LocalIdConfig.class);
        Logger.D("LocalIdTool", "LocalIdTool init time=" + (System.currentTimeMillis() - time));
    }

    public void syncPathLocalId(String path, String localId) {
        // Config is loaded before the empty-argument check, so it runs on every call.
        LocalIdConfig.loadConfig();
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(localId)) {
            Logger.D("LocalIdTool", "syncPathLocalId path=" + path + " localid=" + localId + " empty");
            return;
        }
        LruCache2 encodeCache = this.encodeCache;
        if (encodeCache == null) {
            Logger.D("LocalIdTool", " syncPathLocalId encodeCache = null");
        } else if (!localId.equals((String) encodeCache.get(path))) {
            Logger.D("LocalIdTool", ">>>syncPathLocalId>path=" + path + ",localId=" + localId);
            encodeCache.put(path, localId);
        }
    }

    @Override
    public void saveIdWithPath(String sourcePath, String localId) {
        boolean isEmptyPath;
        // Only ids carrying the apml prefix are accepted; anything else is logged and dropped with
        // nothing written.
        if (TextUtils.isEmpty(localId) || !localId.startsWith("apml")) {
            DebugLog.logError("localId is error");
            return;
        }
        String path = sourcePath;
        if (TextUtils.isEmpty(path)) {
            // With no source path, a video path is generated from the id, so the id still gets a
            // file location.
            path = VideoFileManager.getInstance().generateVideoPath(localId);
            isEmptyPath = true;
        } else {
            isEmptyPath = false;
        }
        Logger.D("LocalIdTool", "saveIdWithPath localId=" + localId + ", path=" + path + " isEmptyPath=" + isEmptyPath);
        this.encodeCache.put(path, localId);
        this.localIdToPath.put(localId, path);
        this.localIdStore.save(localId, path);
    }

    @Override
    public void clean() {
        try {
            if (this.localIdToPath != null) {
                this.localIdToPath.clear();
            }
            if (this.encodeCache != null) {
                // Shrink the cache down to a single entry
                synchronized (this.encodeCache.lock) {
                    this.encodeCache.maxSize = 1;
                }
                this.encodeCache.trimTo(1);
            }
        } catch (Exception e) {
            Logger.D("LocalIdTool", StringUtils3.appendException(e, new StringBuilder("clean exp= ")));
        }
    }

    @Override
    public boolean isLocalIdRes(String localId) {
        // True only for non-empty strings starting with apml; TextUtils treats null as empty, so
        // null gives false.
        return (TextUtils.isEmpty(localId) || !localId.startsWith("apml")) ? false : true;
    }

    @Override
    public String decodeToPath(String localId) {
        int fromType;
        if (localId == null) {
            return null;
        }
        Logger.D("LocalIdTool", "decodeToPath>localId = ".concat(String.valueOf(localId)));
        // A non-apml input is treated as already being a path and is returned unchanged.
        if (!isLocalIdRes(localId)) {
            fromType = 1;
        } else {
            String path = (String) this.localIdToPath.get(localId);
            if (path != null) {
                // A hit in memory is still saved to the store and synced into encodeCache, so the
                // path-to-id direction is refilled if it was evicted.
                this.localIdStore.save(localId, path);
                syncPathLocalId(path, localId);
                localId = path;
                fromType = 1;
            } else if (AppUtils.isInTinyProcess()) {
                LocalIdConfig.loadConfig();
                String path2 = this.localIdStore.load(localId);
                if (!TextUtils.isEmpty(path2)) {
                    this.localIdToPath.put(localId, path2);
                    syncPathLocalId(path2, localId);
                    // Example: an id known only to the store, looked up in the tiny process,
                    // returns the loaded path with fromType 3; fromType is only logged.
                    fromType = 3;
                    localId = path2;
                } else {
                    // When the store has nothing, the apml id itself is returned, so the result
                    // can still start with apml.
                    fromType = 1;
                }
            } else {
                fromType = 2;
            }
        }
        Logger.D("LocalIdTool", "decodeToPath>path = " + localId + "  fromType = " + fromType);
        return localId;
    }

    @Override
    public String encodeToLocalId(String path) {
        boolean fromCache;
        String localId = null;
        if (path == null) {
            return null;
        }
        Logger.D("LocalIdTool", ">encodeToLocalId path:".concat(String.valueOf(path)));
        // Empty paths and strings already carrying the apml prefix pass through unchanged, so
        // encoding an id gives the id back.
        if (TextUtils.isEmpty(path) || path.startsWith("apml")) {
            return path;
        }
        String result = (String) this.encodeCache.get(path);
        if (result == null) {
            LocalIdConfig.loadConfig();
            if (AppUtils.isInTinyProcess()) {
                long serviceCost = System.currentTimeMillis();
                String queryLocalId = this.localIdStore.query(path);
                if (!TextUtils.isEmpty(queryLocalId)) {
                    this.localIdToPath.put(queryLocalId, path);
                    // A stored id found here is cached in both directions, so the next call for
                    // this path is a cache hit.
                    this.encodeCache.put(path, queryLocalId);
                }
                Logger.D("LocalIdTool", " queryLocalId >(local==null)?" + (queryLocalId == null) + ", costtime=" + (System.currentTimeMillis() - serviceCost));
                result = queryLocalId;
            } else {
                result = null;
            }
        }
        if (result == null) {
            // New ids are deterministic: the same path yields apml followed by its MD5 string in
            // any process.
            String localId2 = "apml" + MD5Utils.getMD5String(path);
            this.localIdToPath.put(localId2, path);
            this.encodeCache.put(path, localId2);
            localId = localId2;
            fromCache = false;
        } else {
            fromCache = true;
            localId = result;
        }
        Logger.D("LocalIdTool", "encodeToLocalId>localId = " + localId + " fromCache=" + fromCache);
        // Each result, whether cached or new, is saved to the store before returning.
        this.localIdStore.save(localId, path);
        return localId;
    }
}
