/*
 * Serves as a canceller, downloader, device id source and closeable, with type choosing its
 * toString text. Static helpers filter out class files, bind an account record to a SQL statement
 * column by column, and make a path relative to a base. getDeviceId binds a platform service,
 * reads one value, and always unbinds once binding succeeded. cancel and download only log.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ProtoCodec implements Cancellable, Downloadable, DeviceIdSource, Closeable2 {
    /**
     * Shared instance with type 1, which falls back to the default toString.
     */
    public static final ProtoCodec INSTANCE = new ProtoCodec(1);
    public final int type;

    public ProtoCodec(int type) {
        this.type = type;
    }

    public static final boolean isNotClassFile(FilePath path) {
        return !Strings.endsWith(path.getName(), ".class", true);
    }

    // Binds every field of the record to its column; column 34 repeats the id.
    public static void writeRecord(SqlStatement statement, Object obj) {
        // Throws ClassCastException when obj is not an AccountInfo.
        AccountInfo info = (AccountInfo) obj;
        // Throws NullPointerException at once if statement is null, before any column is bound.
        statement.getClass();
        String accountId = info.accountId;
        statement.bindString(1, accountId);
        statement.bindLong(2, WorkUtils.stateToInt(info.state));
        statement.bindString(3, info.name);
        statement.bindString(4, info.email);
        BlobData blobData = BlobData.INSTANCE;
        // Both timestamps are turned into byte arrays and stored as blobs.
        statement.bindBlob(5, DataConverter.toByteArray(info.createdAt));
        statement.bindBlob(6, DataConverter.toByteArray(info.updatedAt));
        statement.bindLong(7, info.active);
        statement.bindLong(8, info.level);
        statement.bindLong(9, info.score);
        statement.bindLong(10, info.rank);
        statement.bindLong(11, WorkUtils.backoffPolicyToInt(info.backoff));
        statement.bindLong(12, info.points);
        statement.bindLong(13, info.coins);
        statement.bindLong(14, info.credits);
        statement.bindLong(15, info.quota);
        int chargingValue = 0;
        // Booleans are stored as longs, 1 for true and 0 for false.
        int verifiedValue = info.verified ? 1 : 0;
        statement.bindLong(16, (long) verifiedValue);
        statement.bindLong(17, WorkUtils.outOfQuotaPolicyToInt(info.quotaPolicy));
        statement.bindLong(18, info.stamp1);
        statement.bindLong(19, info.stamp2);
        statement.bindLong(20, info.stamp3);
        statement.bindLong(21, info.stamp4);
        statement.bindLong(22, info.stamp5);
        String str = info.note;
        // A missing note becomes SQL NULL rather than an empty string.
        if (str == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, str);
        }
        Boolean bool = info.enabledFlag;
        // Keeps three states: null stays NULL, true binds 1, false binds 0.
        Integer flagValue = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
        if (flagValue == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, (long) flagValue.intValue());
        }
        // settings is read without a null check, so it must be present.
        Settings2 settings = info.settings;
        statement.bindLong(25, WorkUtils.networkTypeToInt(settings.networkType));
        statement.bindBlob(26, WorkUtils.serializeNetworkRequest(settings.networkRequest));
        // chargingValue starts at 0, so it binds 1 only when charging is set.
        if (settings.charging) {
            chargingValue = 1;
        }
        statement.bindLong(27, (long) chargingValue);
        statement.bindLong(28, (long) (settings.idle ? 1 : 0));
        statement.bindLong(29, (long) (settings.batteryLow ? 1 : 0));
        statement.bindLong(30, (long) (settings.batteryNotLow ? 1 : 0));
        statement.bindLong(31, settings.contentUpdateDelay);
        statement.bindLong(32, settings.contentTriggerMax);
        statement.bindBlob(33, WorkUtils.triggersToByteArray(settings.triggers));
        statement.bindString(34, accountId);
    }

    public static FilePath relativize(FilePath path, FilePath base) {
        // Throws NullPointerException early if path is null.
        path.getClass();
        String baseString = base.data.asString();
        FilePath root = FileSystems.ROOT;
        // Strips base's text from the front of path's text and turns backslashes into slashes, so
        // with path "C:\\a\\b" and base "C:\\a" the result is "/b", which is then resolved against
        // the root.
        String relative = StringUtils4.removePrefix(path.data.asString(), baseString).replace('\\', '/');
        relative.getClass();
        return root.resolve(relative);
    }

    // Reads the id from Samsung's device id service; null when it cannot be bound or fails.
    @Override
    public String getDeviceId(Context context) {
        BlockingServiceConnection connection = new BlockingServiceConnection(1);
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // Flag 1 is Context.BIND_AUTO_CREATE; a refused bind returns null without unbinding.
        if (!context.bindService(intent, connection, 1)) {
            return null;
        }
        try {
            // Waits on the connection for the binder, then asks the service for the id; any
            // failure in between gives null.
            return ((IDeviceIdService) DeviceIdServiceStub.asInterface(connection.awaitBinder())).getDeviceId();
        } catch (Exception e) {
            return null;
        } finally {
            // Unbinds on success and failure alike, since the bind above did succeed.
            context.unbindService(connection);
        }
    }

    @Override
    public void cancel() {
        BufferedSinkJvm.getLogger().setTag(this).d("cancel");
    }

    @Override
    public Object download(DownloadRequest2 downloadRequest) {
        BufferedSinkJvm.getLogger().setTag(this).d("download");
        // Only logs; no download starts and the result is always null.
        return null;
    }

    public boolean isPbBean(Class cls) {
        boolean result = false;
        try {
            // True when cls is RpcAttrDecoder or a subtype of it.
            result = RpcAttrDecoder.class.isAssignableFrom(cls);
            return result;
        } catch (Throwable th) {
            DebugStrings.logThrowable(th, new StringBuilder("isPBBean class "), "WireProtobufCodecImpl");
            // Any throwable, such as a null cls, is logged and gives false.
            return result;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            // Only type 5 has a fixed text; every other type uses Object.toString.
            case 5:
                return "ImageProcessorConf{oilPicBrushSize=4, oilPicCoarseness=5, correctCutScaleTypeDelta=0.04, systemCropNew=1}";
        }
        return super.toString();
    }
}
