/*
 * Static accessors for newer Android framework members: configuration color mode, a task's top
 * activity, RGBA_F16 bitmaps and camera zoom keys. It also has unchecked casts to
 * ImageDecoder.Source, AnimatedImageDrawable and OnBackInvokedDispatcher, so callers can hold
 * those types as Object. Each method only reads, writes, casts, tests or throws; a cast to the
 * wrong type throws ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.window.OnBackInvokedDispatcher;

public final class FrameworkApi implements CompatShim, CompatHelper {
    public static final FrameworkApi INSTANCE = new FrameworkApi();

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static ComponentName getTopActivity(ActivityManager.RunningTaskInfo info) {
        return info.topActivity;
    }

    public static Bitmap.Config getRgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static ImageDecoder.Source asImageSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static AnimatedImageDrawable asAnimatedImageDrawable(Object obj) {
        return (AnimatedImageDrawable) obj;
    }

    public static CameraCharacteristics.Key getZoomRangeKey() {
        return CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
    }

    public static CaptureRequest.Key getZoomRatioKey() {
        return CaptureRequest.CONTROL_ZOOM_RATIO;
    }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    /**
     * Always throws; the message is message followed by value and then suffix, so (5, "bad size ",
     * "!") gives "bad size 5!".
     */
    public static void throwIllegalArgument(Object value, String message, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).append(suffix).toString());
    }

    /**
     * Returns false for null, since instanceof never matches null.
     */
    public static boolean isAnimatedImageDrawable(Object drawable) {
        return drawable instanceof AnimatedImageDrawable;
    }
}
