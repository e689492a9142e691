/*
 * Static helpers that hand Runnables to the thread pools of a lazily created shared
 * NetworkAsyncTaskExecutor, gate Android logging by level and tag, build image cache keys, and
 * turn a square QR ByteMatrix into a PixelMatrix. Each submit method calls getExecutors() before
 * it reads a static executor field, then wraps the command in RunnableWrapper(command, 1). The log
 * helpers shorten the tag with truncateTag before asking isLoggable, and only logWarn and
 * logWarnWithThrowable write to Log. The abstract methods are text-view style hooks that
 * subclasses implement.
 */
package unnamed;

import android.os.Build;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils4 {
    /**
     * Shared instance that getExecutors() fills on first use; it stays null until then.
     */
    public static NetworkAsyncTaskExecutor executors;

    /**
     * Lowest level that isLoggable accepts without asking the system; with DEBUG (3), levels DEBUG
     * through ERROR pass, while VERBOSE (2) falls back to the per-tag Log setting.
     */
    public static int logLevel = Log.DEBUG;


    /**
     * Shared zero-length result for null or empty input, so listToArray never returns null.
     */
    public static final ElementType[] EMPTY = new ElementType[0];


    public static NetworkAsyncTaskExecutor getExecutors() {
        // The field is read once into a local so that, once it is set, callers return without
        // taking the class lock.
        NetworkAsyncTaskExecutor v = CommonUtils4.executors;
        if (v != null) {
            return v;
        } else {
            synchronized (CommonUtils4.class) {
                // Checked again under the lock so two threads that both saw null create only one
                // executor.
                if (CommonUtils4.executors == null) {
                    CommonUtils4.executors = new NetworkAsyncTaskExecutor();
                }
                return CommonUtils4.executors;
            }
        }
    }

    /** When splitting the string with "=", need to remove the "" for the value part. */
    public static String parseQuotedValue(String body) {
        // Only the text between the first and second '=' is kept: key="v" gives v, "k" gives null,
        // and "k=" also gives null because split drops trailing empty strings.
        String[] parts = body.split("=");
        if (parts.length > 1) {
            body = parts[1];
            if (body.contains("\"")) {
                body = body.replaceAll("\"", "");
            }
            return body;
        }
        return null;
    }

    /** 集合转数组. */
    public static final ElementType[] listToArray(List list) {
        List collection;
        // XOR with true negates isEmpty(), so null and empty lists both lead to EMPTY.
        if (list != null && (list.isEmpty() ^ true)) {
            collection = list;
        } else {
            collection = null;
        }
        return collection != null ? (ElementType[]) collection.toArray(new ElementType[0]) : EMPTY;
    }


    /** debug tag. */
    public static void logDebug(String tag) {
        isLoggable(Log.DEBUG, truncateTag(tag));
    }

    /** error tag. */
    public static void logError(String tag) {
        isLoggable(Log.ERROR, truncateTag(tag));
    }

    /** failure tag. */
    public static void logFailure(String tag) {
        isLoggable(Log.ERROR, truncateTag(tag));
    }


    /** 执行(在另一个线程). */
    public static final void execute(Runnable command) {
        // The shared instance must exist before the static executor field below is read;
        // getClass() only discards the returned reference.
        getExecutors().getClass();
        try {
            NetworkAsyncTaskExecutor.executor.execute(new RunnableWrapper(command, 1));
        } catch (Throwable e) {
            LogUtil.error("NetworkAsyncTaskExecutor", "execute fail", e);
        }
    }

    /** 执行IO(在另一个线程). */
    public static final void executeIo(Runnable command) {
        getExecutors().getClass();
        try {
            NetworkAsyncTaskExecutor.ioExecutor.execute(new RunnableWrapper(command, 1));
        } catch (Throwable e) {
            LogUtil.error("NetworkAsyncTaskExecutor", "executeIO fail", e);
        }
    }

    /** 懒执行(在另一个线程). */
    public static final void executeLazily(Runnable command) {
        getExecutors().getClass();
        try {
            NetworkAsyncTaskExecutor.lazyExecutor.execute(new RunnableWrapper(command, 1));
        } catch (Throwable e) {
            LogUtil.error("NetworkAsyncTaskExecutor", "executeLazy fail", e);
        }
    }

    /** 低优先级执行(在另一个线程). */
    public static final void executeLowPriority(Runnable command) {
        getExecutors().getClass();
        try {
            NetworkAsyncTaskExecutor.lowPriExecutor.execute(new RunnableWrapper(command, 1));
        } catch (Throwable e) {
            LogUtil.error("NetworkAsyncTaskExecutor", "executeLowPri fail", e);
        }
    }

    /** 串行执行(在另一个线程). */
    public static final void executeSerially(Runnable command) {
        getExecutors().getClass();
        try {
            NetworkAsyncTaskExecutor.serialExecutor.execute(new RunnableWrapper(command, 1));
        } catch (Throwable e) {
            LogUtil.error("NetworkAsyncTaskExecutor", "executeSerial fail", e);
        }
    }

    /** Whether can log output at the debug level with given tag. */
    public static boolean isDebugEnabled(String tag) {
        return isLoggable(Log.DEBUG, truncateTag(tag));
    }

    /** Checks to see whether or not a log for the specified tag is loggable at the specified level. */
    public static boolean isLoggable(int level, String tag) {
        // Example: with logLevel DEBUG (3), a WARN (5) request passes without calling
        // Log.isLoggable, and a VERBOSE (2) request depends on the tag's system property.
        if (CommonUtils4.logLevel <= level || Log.isLoggable(tag, level)) {
            return true;
        } else {
            return false;
        }
    }

    /** Construct a cache key based on the input parameters. */
    public static String buildCacheKey(String input, int bitmapWidth, int bitmapHeight, CutScaleType scaleType) {
        // Example: ("x", 100, 200, scaleType) gives "x##100##200##" followed by scaleType's
        // string, and a null input becomes "null".
        return input + "##" + bitmapWidth + "##" + bitmapHeight + "##" + scaleType;
    }

    /** Construct a cache key based on the input string, bitmap width and height are both 640. */
    public static String buildDefaultCacheKey(String input) {
        return buildCacheKey(input, 640, 640, CutScaleType.KEEP_RATIO);
    }

    /** Schedules a command to run once after the given delay. */
    public static ScheduledFuture schedule(Runnable command, long delay, TimeUnit timeUnit) {
        getExecutors().getClass();
        // Unlike the execute variants, this does not catch failures, so a rejected task throws to
        // the caller.
        return NetworkAsyncTaskExecutor.scheduledExecutor.schedule(new RunnableWrapper(command, 1), delay, timeUnit);
    }

    public static final PixelMatrix convertMatrix(ByteMatrix matrix) {
        // Only square matrices are converted; a non-square one is logged and null is returned.
        if (matrix.getWidth() == matrix.getHeight()) {
            PixelMatrix newB = new PixelMatrix(matrix.getWidth(), 2);
            int width = matrix.getWidth();
            for (int x = 0; x < width; x++) {
                int width2 = matrix.getWidth();
                for (int y = 0; y < width2; y++) {
                    // A cell equal to 1 becomes DarkPixel and any other value becomes LightPixel,
                    // with x and y in the same order on both sides.
                    newB.set(x, y, matrix.get(x, y) == 1 ? PixelType.DarkPixel : PixelType.LightPixel);
                }
            }
            return newB;
        }
        DebugLog2.log("Non-square qr byte matrix");
        return null;
    }

    public static String truncateTag(String tag) {
        // On API 25 and below, Log.isLoggable rejects tags longer than 23 characters, so a
        // 30-character tag is cut to its first 23 there and kept whole on API 26 and above.
        if (Build.VERSION.SDK_INT > 25 || 23 >= tag.length()) {
            return tag;
        }
        String substring = tag.substring(0, 23);
        return substring;
    }

    /**
     * Subclass hooks for a text view's input filters, transformation method, all-caps state and
     * single-line mode.
     */
    public abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);

    public abstract boolean isAllCaps();

    public abstract void setAllCaps(boolean enabled);

    public abstract void setSingleLine(boolean enabled);


    /** Logging warning information. */
    public static void logWarn(String tag, String msg) {
        String tag2 = truncateTag(tag);
        if (isLoggable(Log.WARN , tag2)) {
            Log.w(tag2, msg);
        }
    }

    /** Logging warning information. */
    public static void logWarnWithThrowable(String tag, String msg, Throwable t) {
        String tag2 = truncateTag(tag);
        // 5 is the value of Log.WARN, so this uses the same check as logWarn.
        if (isLoggable(5 /**警告*/, tag2)) {
            Log.w(tag2, msg, t);
        }
    }

    /**
     * Does the same work as logDebug.
     */
    public static void debug(String tag) {
        isLoggable(Log.DEBUG, truncateTag(tag));
    }

    public static void warn(String tag, String msg) {
        logWarn(tag, msg);
    }

    public static void warnWithCause(String tag, String msg, Throwable t) {
        logWarnWithThrowable(tag, msg, t);
    }
}
