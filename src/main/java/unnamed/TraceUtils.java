/*
 * Collects unrelated static helpers: Android trace queries and counters that reach
 * android.os.Trace through reflection below API 29 and cache the reflected members, Kotlin-style
 * cast checks that throw ClassCastException with a cleaned stack trace, lazily created shared
 * singletons, OpenGL texture-matrix transforms and a result-string formatter. The reflective trace
 * paths share traceTagApp, which only isTracingEnabled fills, so on older releases traceCounter
 * passes 0 until isTracingEnabled has run once. Each singleton getter returns the stored instance
 * without locking when it is set and otherwise creates it under the class lock.
 */
package unnamed;

import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;

import java.io.Closeable;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMutableMap;

public abstract class TraceUtils {
    public static Method beginSectionMethod;
    public static Field cachedField;
    public static boolean cachedFieldChecked;
    public static Class cachedClass;
    public static boolean cachedClassChecked;
    public static Field cachedMethodField;
    public static boolean cachedMethodFieldChecked;
    public static Field cachedSessionField;
    public static boolean cachedSessionFieldChecked;
    public static Method isTagEnabledMethod;
    public static final Object lock = new Object();
    public static Method setTagMethod;
    public static long traceTagApp;
    public static Method traceCounterMethod;
    public static volatile boolean traceEnabledFlag;
    public static volatile String traceNameOverride;
    /**
     * Volatile so currentScope sees the latest scope written by any thread.
     */
    public static volatile TraceScope activeScope;

    public static TraceScope currentScope() {
        return activeScope;
    }

    public static String describeResult() {
        int statusCode = CommonUtils6.toInternalStatus(6001);
        // The status is derived from code 6001 through CommonUtils6 and formatted with an empty
        // data part.
        return formatResult(CommonUtils6.toResultCode(statusCode), CommonUtils6.getResultMessage(statusCode), "");
    }

    public static String formatResult(int result, String message, String data) {
        // For result 1 and message ok the prefix is resultStatus={1};memo={ok};result={, and
        // appendAll receives data and the closing brace.
        return StringBuilderUtils.appendAll(new StringBuilder("resultStatus={").append(result).append("};memo={").append(message).append("};result={"), data, "}");
    }

    public static List asMutableList(Object obj) {
        // An object carrying Kotlin's read-only collection marker but not the mutable one is
        // refused with a ClassCastException naming MutableList; throwClassCast always throws, so
        // the throw null after it is never reached.
        if ((obj instanceof KMappedMarker) && !(obj instanceof KMutableList)) {
            throwClassCast(obj, "kotlin.collections.MutableList");
            throw null;
        }
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            ConfigSwitch.sanitizeStackTrace(e, TraceUtils.class.getName());
            throw e;
        }
    }

    public static Map asMutableMap(Object obj) {
        if ((obj instanceof KMappedMarker) && !(obj instanceof KMutableMap)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            ConfigSwitch.sanitizeStackTrace(e, TraceUtils.class.getName());
            throw e;
        }
    }

    public static void checkFunctionArity(int i, Object obj) {
        // A null function passes the check.
        if (obj != null && !isFunctionOfArity(i, obj)) {
            StringBuilder sb = new StringBuilder();
            sb.append("kotlin.jvm.functions.Function");
            sb.append(i);
            throwClassCast(obj, sb.toString());
            throw null;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Runtime exceptions from close propagate; checked ones are dropped.
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static long[] toLongArray(Serializable serializable) {
        // int arrays are widened into a new long array, so {1, -2} becomes {1L, -2L}; a long array
        // is returned itself, not copied; anything else gives null.
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = (long) iArr[i];
            }
            return jArr;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    public static Scheduler2 getSchedulerInstance() {
        if (Scheduler2.instance != null) {
            return Scheduler2.instance;
        }
        // The second check under the class lock stops two threads that both saw null from each
        // creating an instance.
        synchronized (Scheduler2.class) {
            if (Scheduler2.instance == null) {
                Scheduler2.instance = new Scheduler2(0);
            }
        }
        return Scheduler2.instance;
    }

    public static void logReflectionError(Exception exc, String str) {
        // A failure thrown inside the invoked method is unwrapped: a RuntimeException cause is
        // rethrown as is and any other cause goes to ThrowHelper.wrapInRuntime; other reflection
        // failures are only logged at VERBOSE under the Trace tag.
        if (exc instanceof InvocationTargetException) {
            Throwable cause = exc.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            ThrowHelper.wrapInRuntime(cause);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unable to call ");
        sb.append(str);
        sb.append(" via reflection");
        Log.v("Trace", sb.toString(), exc);
    }

    public static SharedState getSharedStateInstance() {
        if (SharedState.instance != null) {
            return SharedState.instance;
        }
        synchronized (SharedState.class) {
            if (SharedState.instance == null) {
                SharedState.instance = new SharedState();
            }
        }
        return SharedState.instance;
    }

    public static SharedCache getSharedCacheInstance() {
        if (SharedCache.instance != null) {
            return SharedCache.instance;
        }
        synchronized (SharedCache.class) {
            if (SharedCache.instance == null) {
                SharedCache.instance = new SharedCache();
            }
        }
        return SharedCache.instance;
    }

    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return ModernTrace.isEnabled();
        }
        try {
            // The TRACE_TAG_APP value and the isTagEnabled method are looked up once and reused;
            // any failure is logged and reported as not enabled.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] clsArr = new Class[1];
                clsArr[0] = Long.TYPE;
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", clsArr);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, new Object[]{Long.valueOf(traceTagApp)})).booleanValue();
        } catch (Exception e) {
            logReflectionError(e, "isTagEnabled");
            return false;
        }
    }

    public static boolean isFunctionOfArity(int i, Object obj) {
        // An ArityFunction reports its own arity; otherwise the arity comes from which fixed-arity
        // interface the object implements, checked in this order, with -1 for any other Function
        // and false for non-Function objects.
        return (obj instanceof Function) && (obj instanceof ArityFunction ? ((ArityFunction) obj).getArity()
                : obj instanceof NullaryFunction ? 0
                : obj instanceof UnaryFunction ? 1
                : obj instanceof BinaryInvoker ? 2
                : obj instanceof TernaryFunction ? 3
                : obj instanceof QuadFunction ? 4
                : obj instanceof SixArgFunction ? 6 : -1) == i;
    }

    public static HandlerExecutor getMainHandlerInstance() {
        if (MainThreadHolder.executor != null) {
            return MainThreadHolder.executor;
        }
        synchronized (MainThreadHolder.class) {
            if (MainThreadHolder.executor == null) {
                MainThreadHolder.executor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return MainThreadHolder.executor;
    }

    public static void rotateTexture(float f, float[] fArr) {
        // Post-multiplied, so a coordinate is first shifted by -0.5, rotated f degrees about z,
        // then shifted back, turning it about the texture centre: with f at 90, (1, 0.5) maps to
        // (0.5, 1).
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, f, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipTexture(float[] fArr) {
        // Maps y to 1 - y about the centre line, so y 0.2 becomes 0.8, while x is unchanged.
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }

    public static void traceCounter(int i, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ModernTrace.setCounter(i, truncateTraceName(str));
            return;
        }
        // The name is cut to 127 characters on both paths, and the reflected traceCounter method
        // is cached after its first lookup.
        String truncateTraceName = truncateTraceName(str);
        try {
            if (traceCounterMethod == null) {
                Method method = Trace.class.getMethod("traceCounter", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                traceCounterMethod = method;
            }
            traceCounterMethod.invoke(null, new Object[]{Long.valueOf(traceTagApp), truncateTraceName, Integer.valueOf(i)});
        } catch (Exception e) {
            logReflectionError(e, "traceCounter");
        }
    }

    public static void throwClassCast(Object obj, String str) {
        // The message names the object's runtime class, or null, and the requested type; the
        // method always ends in a throw.
        String str2 = DebugStrings.concatThreePlain(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        ClassCastException e = new ClassCastException(str2);
        ConfigSwitch.sanitizeStackTrace(e, TraceUtils.class.getName());
        throw e;
    }

    public static String truncateTraceName(String str) {
        // Names longer than 127 characters keep their first 127, so a 200-character name loses its
        // last 73.
        return str.length() <= 127 ? str : str.substring(0, 127);
    }

    /**
     * The executor that runs each command at once on the calling thread.
     */
    public static Scheduler2 obtain() {
        // Returns the same shared instance as getVzInstance.
        return getSchedulerInstance();
    }

    /**
     * The executor that runs each command at once on the calling thread.
     */
    public static Scheduler2 getVzInstance() {
        return getSchedulerInstance();
    }
}
