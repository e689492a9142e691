/*
 * Groups several unrelated device probes in one class: camcorder profile lookups, a size check on
 * image dimensions, a blocking binder query for an open device identifier, a throttled count of
 * files in a shared directory and a main-thread assertion. Instances differ only by kind, which
 * only toString reads; the lazily created shared instance uses kind 0 and the two static ones use
 * kinds 1 and 2. The file-count state lives in FileCounter statics guarded by FileCounter.lock, so
 * all instances share it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.CamcorderProfile;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import coil3.size.Dimension;
import coil3.size.Size;

public final class DeviceCapabilities implements DeviceProbe, ProfileSupport, Closeable2 {

    public static DeviceCapabilities sInstance;

    public static DeviceCapabilities sAltInstance = null;
    public static final DeviceCapabilities sQualityLow;
    public static final DeviceCapabilities sQualityHigh;

    public final int kind;

    public DeviceCapabilities(int kind) {
        this.kind = kind;
    }

    static {
        sQualityLow = new DeviceCapabilities(1);
        sQualityHigh = new DeviceCapabilities(2);
    }

    /**
     * Double-checked creation: the unlocked null test skips locking once the instance is set, and
     * the second test inside the lock stops two threads from each creating one.
     */
    public static DeviceCapabilities getInstance() {
        if (DeviceCapabilities.sInstance == null) {
            synchronized (DeviceCapabilities.class) {
                if (DeviceCapabilities.sInstance == null) {
                    DeviceCapabilities.sInstance = new DeviceCapabilities(0);
                }
            }
        }
        return DeviceCapabilities.sInstance;
    }

    @Override
    public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    /**
     * Returns true only when both sides exceed 100 pixels; a side not given in pixels counts as
     * Integer.MAX_VALUE. Example: width 200px with a non-pixel height gives true, while width
     * 100px gives false without reading the height.
     */
    @Override
    public boolean bothExceedLimit(Size scheduler) {
        int left;
        Dimension widthObj = scheduler.getWidth();
        if (widthObj instanceof Dimension.Pixels) {
            left = ((Dimension.Pixels) widthObj).getPx();
        } else {
            left = Integer.MAX_VALUE;
        }
        if (left <= 100) {
            return false;
        }
        Dimension heightObj = scheduler.getHeight();
        int top;
        if (heightObj instanceof Dimension.Pixels) {
            top = ((Dimension.Pixels) heightObj).getPx();
        } else {
            top = Integer.MAX_VALUE;
        }
        return top > 100;
    }

    @Override
    public String readOpenDeviceId(Context context) {
        BlockingServiceConnection conn = new BlockingServiceConnection(0);
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        // Flag 1 is Context.BIND_AUTO_CREATE; if binding fails, null is returned and there is
        // nothing to unbind.
        boolean bound = context.bindService(intent, conn, 1);
        if (!bound) {
            return null;
        }
        try {
            IBinder binder = conn.awaitBinder();
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                // Sends transaction code 1 carrying only the interface token; readException
                // rethrows a remote failure, which the outer catch turns into null.
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path once bound, exceptions included, so the connection is released.
            context.unbindService(conn);
        }
    }

    @Override
    public boolean isFileCountUnderLimit() {
        synchronized (FileCounter.lock) {
            // Re-counts the files every 30 calls or after 30 seconds
            if (FileCounter.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileCounter.lastCheckTime + 30000L) {
                FileCounter.checkCount = 0;
                FileCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] list = FileCounter.directory.list();
                if (list == null) {
                    list = new String[0];
                }
                FileCounter.underLimit = list.length < 800;
            }
            return FileCounter.underLimit;
        }
    }

    @Override
    public boolean hasCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    public void checkMainThread(Event event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Event bus " + event + " accessed from non-main thread " + Looper.myLooper());
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return "GrayscaleConfig{qualityGray=';webpGray='64}";
            default:
                return super.toString();
        }
    }

}
