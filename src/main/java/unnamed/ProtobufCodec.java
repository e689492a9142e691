/*
 * Turns protobuf messages into bytes and back using reflection and logs, reports and returns null
 * on every failure. Decoding tries Wire message classes first and then Google protobuf classes,
 * while encoding handles only Google messages. The class also meets the shape and bitmap
 * interfaces: it returns a circle path for shapes, and its bitmap hooks do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Type;

public final  class ProtobufCodec implements MessageCodec, ShapePathProvider, BitmapProcessor {
    public static ProtobufCodec instance;
    public static final ProtobufCodec INSTANCE = new ProtobufCodec();

    /**
     * Returns URL-safe Base64 with no line wraps or padding, or an empty string when the data is
     * longer than the configured EXPORT_RES_DATA_LIMIT or when anything throws, including a null
     * array.
     */
    public static String exportBase64(byte[] data) {
        try {
            int _exportDataLimit = ConfigManager.getService().getInt(ConfigKey.EXPORT_RES_DATA_LIMIT, ConfigKey.EXPORT_RES_DATA_LIMIT.defaultValue());
            if (data.length > _exportDataLimit) {
                return "";
            }
            return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Throwable throwable) {
            LogUtils.logThrowable("ProtobufCodec", "exportBase64RawResp fail", throwable);
            return "";
        }
    }

    /**
     * Checks in order: null type, non-Class type, Wire message, Google message, and anything else;
     * every path that does not decode returns null after logging.
     */
    public Object deserialize(Type type, byte[] data) {
        if (type != null) {
            if (type instanceof Class) {
                Class clazz = (Class) type;
                if (!ProtobufSupport.wire().isWireMessage(clazz)) {
                    GoogleProtobufSupport support = ProtobufSupport.google();
                    if (support.isMessageClass(clazz)) {
                        // The null check applies only to Google classes; the Wire branch below
                        // passes data to decode as it is.
                        if (data != null) {
                            Class messageClass = (Class) type;
                            if (support.isMessageClass(messageClass)) {
                                try {
                                    // Calls the message class's static parseFrom(byte[]) by
                                    // reflection; invoke ignores the receiver for a static method.
                                    return messageClass.getDeclaredMethod("parseFrom", byte[].class).invoke(messageClass, new Object[]{data});
                                } catch (Throwable e) {
                                    String raw = exportBase64(data);
                                    type.toString();
                                    TextUtils.isEmpty(raw);
                                    LogUtils.error("GoogleProtobuf3CodecImpl");
                                    // Any parse failure, including one thrown inside parseFrom, is
                                    // reported and yields null instead of propagating.
                                    ErrorReporter.report(e);
                                    return null;
                                }
                            }
                            ErrorLog.log("[deserialize] Not support google protobuf , class = ".concat(messageClass.getName()));
                            return null;
                        }
                        ArgumentLog.log("data maybe null.");
                        return null;
                    }
                    String message = "[deserialize] Unknown pd type, class = ".concat(clazz.getName());
                    LogUtils.warn("ProtobufCodec");
                    ErrorLog.log(message);
                    return null;
                }
                try {
                    Class messageClass = (Class) type;
                    // Wire classes are decoded by a new WireAdapter built with an empty class
                    // array on each call.
                    return new WireAdapter(new Class[0]).decode(data, messageClass);
                } catch (Throwable e) {
                    String raw = exportBase64(data);
                    type.toString();
                    TextUtils.isEmpty(raw);
                    LogUtils.error("WireProtobufCodecImpl");
                    ErrorReporter.report(e);
                    return null;
                }
            }
            ArgumentLog.log("type is not Class Type.");
            return null;
        }
        ArgumentLog.log("type maybe null.");
        return null;
    }

    @Override
    public Path createCirclePath(float size, PathSpec info) {
        Path circlePath = new Path();
        // Centring at half the size keeps the circle inside a size by size box; for size 40 the
        // centre is (20, 20) and the radius is 20 times the clamp result.
        float radius = size / 2f;
        float circleRadius = CookieUtil.clamp(1f, 0f, 1f) * radius;
        circlePath.addCircle(radius, radius, circleRadius, Path.Direction.CW);
        return circlePath;
    }

    /**
     * Encodes only objects the Google support recognises as messages, by calling their toByteArray
     * method through reflection; null and every other object yield null after logging.
     */
    public byte[] serialize(Object object) {
        if (object != null) {
            ProtobufSupport.wire();
            GoogleProtobufSupport support = ProtobufSupport.google();
            if (support.isMessage(object)) {
                if (support.isMessageClass(object.getClass())) {
                    try {
                        return (byte[]) object.getClass().getMethod("toByteArray", null).invoke(object, null);
                    } catch (Throwable e) {
                        "serialize fail. type is ".concat(object.getClass().getName());
                        LogUtils.error("GoogleProtobuf3CodecImpl");
                        ErrorReporter.report(e);
                        return null;
                    }
                }
                ErrorLog.log("[deserialize] Not support google protobuf , class = ".concat(object.getClass().getName()));
                return null;
            }
            String message = "[serialize] Unknown pd type, class = ".concat(object.getClass().getName());
            LogUtils.warn("ProtobufCodec");
            ErrorLog.log(message);
            return null;
        }
        ArgumentLog.log("object is null");
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void process(Bitmap input, Bitmap previewBitmap) {
    }

    /**
     * Always reports that no effect was applied.
     */
    @Override
    public boolean applyEffect(Context decorator, Bitmap decoratedPreview, float fileLocation) {
        return false;
    }
}
