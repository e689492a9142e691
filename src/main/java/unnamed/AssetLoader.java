/*
 * Carries the state of one asset job. The constructor fixes the executor, callback, asset name,
 * target file and a platform byte array chosen from the SDK level. Callers then fill the mutable
 * flag, profile entries and transcoded bytes through setters. Results reach the callback through
 * postEvent or reportResult, both of which run on the executor, never inline.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    /**
     * Backs getDeviceSupportsAot and setDeviceSupportsAot; it is false until set.
     */
    public boolean loaded = false;
    public byte[] key;
    public ProfileClass[] entries;
    public final Executor executor;
    public final IndexedCallback listener;
    public final String name;
    public final byte[] platformKey;
    public final File file;

    public AssetLoader(AssetManager assets, Executor executor, IndexedCallback callback, String assetName, File file) {
        byte[] bytes;
        this.executor = executor;
        this.listener = callback;
        this.name = assetName;
        this.file = file;
        // SDK 31 and above use forApi31, 28 to 30 share forApi28, 27 and 26 have their own arrays,
        // and 24 and 25 share forApi24. Below 24 the array is null, so getDesiredVersion returns
        // null there.
        if (Build.VERSION.SDK_INT >= 31) {
            bytes = SegmentPool.forApi31;
        } else if (Build.VERSION.SDK_INT == 30) {
            bytes = SegmentPool.forApi28;
        } else if (Build.VERSION.SDK_INT == 29) {
            bytes = SegmentPool.forApi28;
        } else if (Build.VERSION.SDK_INT == 28) {
            bytes = SegmentPool.forApi28;
        } else if (Build.VERSION.SDK_INT == 27) {
            bytes = SegmentPool.forApi27;
        } else if (Build.VERSION.SDK_INT == 26) {
            bytes = SegmentPool.forApi26;
        } else if (Build.VERSION.SDK_INT == 25) {
            bytes = SegmentPool.forApi24;
        } else if (Build.VERSION.SDK_INT == 24) {
            bytes = SegmentPool.forApi24;
        } else {
            bytes = null;
        }
        this.platformKey = bytes;
    }

    /**
     * Opens the asset through its file descriptor. Any FileNotFoundException, including one for a
     * compressed asset, yields null instead of an exception, so callers must check for null. Other
     * IOExceptions propagate.
     */
    public final FileInputStream openAssetStream(AssetManager assets, String fileName) throws IOException {
        try {
            AssetFileDescriptor afd = assets.openFd(fileName);
            return afd.createInputStream();
        } catch (FileNotFoundException e) {
            String msg2 = e.getMessage();
            if (msg2 != null && msg2.contains("compressed")) {
            }
            return null;
        }
    }

    /**
     * The callback runs on the executor thread, so it may fire after this method returns. Ordering
     * between events depends on the executor.
     */
    public final void postEvent(int type, Serializable data) {
        this.executor.execute(() -> this.listener.onIndexedEvent(type, data));
    }

    public byte[] getDesiredVersion() {
        return platformKey;
    }

    public String getApkName() {
        return name;
    }

    public File getTargetFile() {
        return file;
    }

    public IndexedCallback getCallback() {
        return listener;
    }

    public boolean getDeviceSupportsAot() {
        return loaded;
    }

    public void setDeviceSupportsAot(boolean supported) {
        loaded = supported;
    }

    public ProfileClass[] getProfile() {
        return entries;
    }

    public void setProfile(ProfileClass[] profile) {
        entries = profile;
    }

    public byte[] getTranscodedProfile() {
        return key;
    }

    public void setTranscodedProfile(byte[] transcoded) {
        key = transcoded;
    }

    public FileInputStream openAsset(AssetManager assets, String fileName) throws IOException {
        return openAssetStream(assets, fileName);
    }

    /**
     * The result is delivered on the executor, as postEvent does.
     */
    public void reportResult(int code, Object data) {
        this.executor.execute(() -> this.listener.onIndexedEvent(code, data));
    }
}
