/*
 * Static helpers for several separate jobs. One sets a socket's send timeout through reflection
 * into libcore.io.Libcore and the android.system classes. Others build settings intents for
 * permission screens, create and start coroutines from plain function objects, move the
 * androidx.work.workdb database into the no-backup directory, and install a java.util.logging
 * handler. The socket path is the largest: setSocketTimeout resolves the option constants, the
 * socket's FileDescriptor, Libcore.os, StructTimeval.fromMillis and setsockoptTimeval, keeping
 * each in a static field so later calls skip the lookup. A failed lookup is logged and becomes a
 * null or false result rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.hjq.permissions.permission.base.IPermission;

import java.io.File;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SocketUtil {
    /**
     * Reflection caches shared by setSocketTimeout and the class and object getters below. Each
     * starts null and is filled by a successful lookup, which later calls reuse. While a cache is
     * still null, the next call tries the lookup again.
     */
    public static Class libcoreClass;
    public static Object osObject;
    public static Method fromMillisMethod;
    public static Method getFileDescriptorMethod;
    public static Method setsockoptTimevalMethod;
    public static Class structTimevalClass;
    public static Integer solSocket;
    public static Integer soSndTimeo;
    public static Class osConstantsClass;
    /**
     * Once set, it makes every later registerDebugLogHandler call return at once, so the handler
     * is never added to the root logger twice.
     */
    public static DebugLogHandler logHandler;
    public static boolean loggingEnabled;

    /**
     * Lists of framework attribute ids. When such an array is used to read attributes, a value's
     * index in the result is its position here. Example: pathData is index 2 in
     * VECTOR_DRAWABLE_PATH_ATTRS.
     */
    public static final int[] VECTOR_DRAWABLE_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] VECTOR_DRAWABLE_GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] VECTOR_DRAWABLE_PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] AAPT_VECTOR_DRAWABLE_CLIP_PATH = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] ANDROID_RESOURCE = {android.R.attr.drawable};
    public static final int[] VECTOR_DRAWABLE_TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};


    /**
     * Adds one DebugLogHandler to the java.util.logging root logger, found by the empty name. It
     * is set to Level.ALL with a SimpleFormatter, so it receives records of any level that reach
     * the root. Any Throwable here is logged, not thrown.
     */
    public static void registerDebugLogHandler() {
        if (logHandler != null) {
            return;
        }
        try {
            Logger rootLogger = LogManager.getLogManager().getLogger("");
            logHandler = new DebugLogHandler();
            logHandler.setLevel(Level.ALL);
            logHandler.setFormatter(new SimpleFormatter());
            rootLogger.addHandler(logHandler);
            LogUtils.trace("DebugLogConfig");
        } catch (Throwable th) {
            LogUtils.error("DebugLogConfig", "[registerLogHandler] Error", th);
        }
    }

    public static void flush(String str, String str2) {
        SwitchConfig.getInstance().flush();
    }

    public static void formatStackTrace(Throwable th) {
        try {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            stringWriter.toString();
        } catch (Throwable unused) {
        }
    }

    /**
     * Returns the static os field of libcore.io.Libcore, resolving the class and field on first
     * use. It returns null when the class or field cannot be read, or when the field itself holds
     * null. In each of those cases nothing usable is cached, so the next call retries.
     */
    public static final Object getOsObject() {
        Object obj = osObject;
        if (obj != null) {
            return obj;
        }
        Class cls = libcoreClass;
        if (cls == null) {
            try {
                libcoreClass = Class.forName("libcore.io.Libcore");
            } catch (Throwable th) {
                LogUtils.error("SocketUtil", "getLibcoreClass exception.", th);
            }
            cls = libcoreClass;
        }
        if (cls == null) {
            return null;
        }
        try {
            Field declaredField = cls.getDeclaredField("os");
            declaredField.setAccessible(true);
            // Field.get ignores its argument for a static field, so passing the Class works.
            osObject = declaredField.get(cls);
            if (osObject == null) {
                LogUtils.warn("SocketUtil", "os get finish , but be null");
            }
            return osObject;
        } catch (Throwable th2) {
            LogUtils.error("SocketUtil", "getOsField fail.", th2);
            return null;
        }
    }

    /**
     * Builds a continuation that runs function and then reports to completion, without starting
     * it. Compiled suspend lambdas (BaseContinuationImpl) build their own through create. Other
     * functions get a wrapper, chosen by whether the completion's context is
     * EmptyCoroutineContext. The getClass calls throw NullPointerException on a null argument
     * before any work.
     */
    public static Continuation createCoroutine(UnaryFunction function, Continuation completion) {
        function.getClass();
        completion.getClass();
        if (function instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function).create(completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new UnaryEmptyContextCoroutine(function, completion);
        }
        return new UnaryContextCoroutine(completion, context, function);
    }

    /**
     * Same as createCoroutine, but obj is also passed on as the function's receiver argument,
     * either to create or to the wrapper's constructor.
     */
    public static Continuation createCoroutineWithReceiver(BinaryFunction function, Object obj, Continuation completion) {
        function.getClass();
        completion.getClass();
        if (function instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function).create(obj, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new BinaryEmptyContextCoroutine(function, obj, completion);
        }
        return new BinaryContextCoroutine(completion, context, function, obj);
    }

    /**
     * Sets the socket's send timeout (SO_SNDTIMEO at level SOL_SOCKET) to timeoutMs through
     * Libcore.os.setsockoptTimeval. It returns true only when that final invoke completes. The
     * first phase checks the socket, reads both option constants and fetches the file descriptor,
     * and its result is isValid. The second phase resolves setsockoptTimeval and fromMillis and
     * makes the calls. A null or closed socket, or any failed lookup or call, is logged and gives
     * false.
     */
    public static boolean setSocketTimeout(Socket socket, long timeoutMs) {
        Object structTimevalInstance = null;
        Integer solSocket = null;
        // Both option values fall back to -1 when OsConstants cannot be loaded.
        Integer soSndTimeo = -1;
        FileDescriptor fileDescriptor = null;

        boolean isValid = false;
        if (socket == null) {
            LogUtils.warn("SocketUtil", "socket is null");
        } else if (socket.isClosed()) {
            LogUtils.warn("SocketUtil", "socket is closed");
        } else {
            solSocket = SocketUtil.solSocket;
            if (solSocket == null) {
                Class constantsClass = getOsConstantsClass();
                if (constantsClass == null) {
                    // This fallback is not stored in the static cache, so a later call tries
                    // OsConstants again.
                    solSocket = -1;
                } else {
                    try {
                        Field field = constantsClass.getDeclaredField("SOL_SOCKET");
                        field.setAccessible(true);
                        SocketUtil.solSocket = (Integer) field.get(constantsClass);
                        LogUtils.trace("SocketUtil");
                        solSocket = SocketUtil.solSocket;
                    } catch (Throwable th) {
                        LogUtils.error("SocketUtil", "Get SOL_SOCKET fail.", th);
                        solSocket = null;
                    }
                }
            }
            // Null here only after a failed SOL_SOCKET read, which stops the attempt before
            // SO_SNDTIMEO or the descriptor is looked up.
            if (solSocket == null) {
                LogUtils.warn("SocketUtil", "sol_socket is closed");
            } else {
                Integer soSndTimeoResult = SocketUtil.soSndTimeo;
                if (soSndTimeoResult != null) {
                    soSndTimeo = soSndTimeoResult;
                } else {
                    Class constantsClass = getOsConstantsClass();
                    if (constantsClass != null) {
                        try {
                            Field f = constantsClass.getDeclaredField("SO_SNDTIMEO");
                            f.setAccessible(true);
                            Object val = f.get(constantsClass);
                            // getClass throws on a null field value, so a null constant goes to
                            // the catch and is not cached.
                            val.getClass();
                            SocketUtil.soSndTimeo = (Integer) val;
                            LogUtils.trace("SocketUtil");
                            soSndTimeo = SocketUtil.soSndTimeo;
                        } catch (Throwable th2) {
                            LogUtils.error("SocketUtil", "Get SO_SNDTIMEO fail.", th2);
                            soSndTimeo = null;
                        }
                    }
                }
                if (soSndTimeo == null) {
                    LogUtils.warn("SocketUtil", "so_sndtimeo is closed");
                } else {
                    Class socketClass = socket.getClass();
                    Method getGetFileDescriptorMethod = SocketUtil.getFileDescriptorMethod;
                    if (getGetFileDescriptorMethod == null) {
                        // The accessor is looked up on Socket, where it is declared, so socket
                        // subclasses share it. The first successful lookup is cached and
                        // reused for every later socket.
                        if (!Socket.class.isAssignableFrom(socketClass)) {
                            LogUtils.warn("SocketUtil", "Illegal argument class: " + socketClass.getName());
                        } else {
                            try {
                                // getDeclaredMethod finds the method whatever its access, and
                                // setAccessible lets invoke call it from here.
                                Method method = Socket.class.getDeclaredMethod("getFileDescriptor$");
                                SocketUtil.getFileDescriptorMethod = method;
                                method.setAccessible(true);
                            } catch (Throwable th3) {
                                LogUtils.error("SocketUtil", "Get getFileDescriptor$ method fail", th3);
                            }
                            getGetFileDescriptorMethod = SocketUtil.getFileDescriptorMethod;
                        }
                    }
                    if (getGetFileDescriptorMethod == null) {
                        LogUtils.warn("SocketUtil", "getGetFileDescriptorMethod return null");
                    } else {
                        try {
                            // A null descriptor or a throwing invoke leaves isValid false.
                            fileDescriptor = (FileDescriptor) getGetFileDescriptorMethod.invoke(socket);
                            if (fileDescriptor == null) {
                                LogUtils.warn("SocketUtil", "fileDescriptor is null");
                            } else {
                                isValid = true;
                            }
                        } catch (Throwable th4) {
                            LogUtils.error("SocketUtil", "Invoke getFileDescriptor method fail", th4);
                        }
                    }
                }
            }
        }

        // isValid is true only when an open socket, non-null values for both options and a
        // non-null descriptor were all obtained, so the values used below are never null.
        if (!isValid) {
            return false;
        }

        solSocket.getClass();
        soSndTimeo.getClass();

        // getMethod on the runtime class of Libcore.os matches only a public method, declared or
        // inherited, that takes FileDescriptor, int, int and StructTimeval. Without the os object
        // or the StructTimeval class the method stays null, and the call returns false.
        Method currentSetsockoptTimevalMethod = SocketUtil.setsockoptTimevalMethod;
        if (currentSetsockoptTimevalMethod == null) {
            Object osObjectLocal = getOsObject();
            if (osObjectLocal == null) {
                currentSetsockoptTimevalMethod = null;
            } else {
                Class structTimevalClassLocal = getStructTimevalClass();
                if (structTimevalClassLocal == null) {
                    currentSetsockoptTimevalMethod = null;
                } else {
                    try {
                        Method method = osObjectLocal.getClass().getMethod("setsockoptTimeval", FileDescriptor.class, Integer.TYPE, Integer.TYPE, structTimevalClassLocal);
                        SocketUtil.setsockoptTimevalMethod = method;
                        method.setAccessible(true);
                    } catch (Throwable th5) {
                        LogUtils.error("SocketUtil", "get setsockoptTimeval method fail.", th5);
                    }
                    currentSetsockoptTimevalMethod = SocketUtil.setsockoptTimevalMethod;
                }
            }
        }

        if (currentSetsockoptTimevalMethod == null) {
            return false;
        }

        // StructTimeval.fromMillis splits milliseconds into seconds and microseconds; for example,
        // 1500 ms becomes 1 s and 500000 microseconds.
        Method currentFromMillisMethod = SocketUtil.fromMillisMethod;
        if (currentFromMillisMethod == null) {
            Class structTimevalClassLocal = getStructTimevalClass();
            if (structTimevalClassLocal == null) {
                currentFromMillisMethod = null;
            } else {
                try {
                    Method method = structTimevalClassLocal.getDeclaredMethod("fromMillis", Long.TYPE);
                    SocketUtil.fromMillisMethod = method;
                    method.setAccessible(true);
                    currentFromMillisMethod = SocketUtil.fromMillisMethod;
                } catch (Throwable th6) {
                    LogUtils.error("SocketUtil", "getDeclaredMethod fromMillis fail", th6);
                    currentFromMillisMethod = null;
                }
            }
        }

        if (currentFromMillisMethod != null) {
            try {
                // The receiver argument is ignored for a static method. timeoutMs is boxed to Long
                // and unboxed back to the long parameter.
                structTimevalInstance = currentFromMillisMethod.invoke(getStructTimevalClass(), timeoutMs);
            } catch (Throwable th7) {
                LogUtils.error("SocketUtil", "invoke fromMillis fail.", th7);
            }
        }

        if (structTimevalInstance != null) {
            try {
                // Arguments follow setsockoptTimeval's order: descriptor, level, option, timeval.
                // The Integers unbox to the int parameters.
                currentSetsockoptTimevalMethod.invoke(getOsObject(), fileDescriptor, solSocket, soSndTimeo, structTimevalInstance);
                return true;
            } catch (Throwable th8) {
                LogUtils.error("SocketUtil", "SetsockoptTimeval fail", th8);
            }
        }

        return false;
    }

    /**
     * Loads android.system.StructTimeval and caches it. On failure it logs the SDK level and
     * returns null, and the cache stays empty so a later call retries.
     */
    public static final Class getStructTimevalClass() {
        Class cls = structTimevalClass;
        if (cls != null) {
            return cls;
        }
        try {
            structTimevalClass = Class.forName("android.system.StructTimeval");
        } catch (Throwable th) {
            LogUtils.error("SocketUtil", "Classload android.system.StructTimeval fail. SDK_INT:" + Build.VERSION.SDK_INT, th);
        }
        return structTimevalClass;
    }

    /**
     * Same pattern as getStructTimevalClass, for the class that supplies SOL_SOCKET and
     * SO_SNDTIMEO.
     */
    public static final Class getOsConstantsClass() {
        Class cls = osConstantsClass;
        if (cls != null) {
            return cls;
        }
        try {
            osConstantsClass = Class.forName("android.system.OsConstants");
        } catch (Throwable th) {
            LogUtils.error("SocketUtil", "Class load OsConstants fail. sdk: " + Build.VERSION.SDK_INT, th);
        }
        return osConstantsClass;
    }

    public static Intent getSettingsIntent() {
        return new Intent("android.settings.SETTINGS");
    }

    /**
     * Builds the app-details settings intent, with its data from PackageUris.forPackage(context).
     * It adds extras only when at least one permission is given and RomInfo.romCode equals the
     * constant checked here. Those extras are a Bundle whose permissionList holds each
     * permission's z() result, plus isGetPermission set to true.
     */
    public static Intent getAppDetailsIntent(Context context, IPermission... iPermissionArr) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(PackageUris.forPackage(context));
        if (iPermissionArr != null && iPermissionArr.length > 0 && RomInfo.romCode == -1680767897) {
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            for (IPermission permission : iPermissionArr) {
                arrayList.add(permission.z());
            }
            bundle.putStringArrayList("permissionList", arrayList);
            intent.putExtras(bundle);
            intent.putExtra("isGetPermission", true);
        }
        return intent;
    }

    public static Intent getAppSettingsIntent() {
        return new Intent("android.settings.APPLICATION_SETTINGS");
    }

    /**
     * Returns four intents in a fixed order, from this app's details page to the general settings
     * screen. The details intent gets no permissions, so it never carries the permission extras.
     */
    public static ArrayList getSettingsIntents(Context context) {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(getAppDetailsIntent(context, (IPermission[]) null));
        arrayList.add(getManageAppsIntent());
        arrayList.add(getAppSettingsIntent());
        arrayList.add(getSettingsIntent());
        return arrayList;
    }

    public static Intent getManageAppsIntent() {
        return new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
    }

    /**
     * Builds an intent for the APP_PERM_EDITOR action string below, naming this app's package in
     * extra_pkgname.
     */
    public static Intent getPermissionEditorIntent(Context context) {
        return new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.getPackageName());
    }

    /**
     * For a ContinuationImpl, returns what intercepted() gives. It falls back to the input when
     * that result is null or when the continuation is of another type.
     */
    public static Continuation getIntercepted(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl interceptable;
        if (continuation instanceof ContinuationImpl) {
            interceptable = (ContinuationImpl) continuation;
        } else {
            interceptable = null;
        }
        if (interceptable != null) {
            Continuation<Object> intercepted = interceptable.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * Moves androidx.work.workdb from the app's database directory into the no-backup files
     * directory. Each companion file, named by appending a WorkDatabasePaths.SUFFIXES entry to the
     * path, moves with it. Nothing happens when the main database file is absent. Each source that
     * exists is renamed onto its target with File.renameTo, with a log line first when the target
     * already exists. Missing sources are skipped.
     */
    public static final void migrateWorkDatabase(Context context) {
        context.getClass();
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        databasePath.getClass();
        if (databasePath.exists()) {
            AppLog appLog = AppLog.getInstance();
            String str = WorkDatabasePaths.TAG;
            appLog.getClass();
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            databasePath2.getClass();
            File noBackupFilesDir = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            noBackupFilesDir.getClass();
            String[] strArr = WorkDatabasePaths.SUFFIXES;
            // The map's initial capacity is MapCapacity.forSize of the suffix count, raised to at
            // least 16.
            int v = MapCapacity.forSize(strArr.length);
            if (v < 16) {
                v = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(v);
            // Example: a suffix "-x" maps "<database dir>/androidx.work.workdb-x" to "<no-backup
            // dir>/androidx.work.workdb-x".
            for (String str2 : strArr) {
                StringBuilder sb = new StringBuilder();
                sb.append(databasePath2.getPath());
                sb.append(str2);
                File file = new File(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append(noBackupFilesDir.getPath());
                sb2.append(str2);
                linkedHashMap.put(file, new File(sb2.toString()));
            }
            Map<File, File> entrySet;
            if (linkedHashMap.isEmpty()) {
                entrySet = Collections.singletonMap(databasePath2, noBackupFilesDir);
                entrySet.getClass();
            } else {
                // The copy keeps the suffix entries first and puts the main database last, so the
                // loop renames companion files before the main file.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(linkedHashMap);
                linkedHashMap2.put(databasePath2, noBackupFilesDir);
                entrySet = linkedHashMap2;
            }
            for (Map.Entry entry : entrySet.entrySet()) {
                File file2 = (File) entry.getKey();
                File file3 = (File) entry.getValue();
                boolean exists = file2.exists();
                String str4 = WorkDatabasePaths.TAG;
                if (exists) {
                    if (file3.exists()) {
                        AppLog.getInstance().log(str4, "Over-writing contents of " + file3);
                    }
                    if (file2.renameTo(file3)) {
                        file2.toString();
                        file3.toString();
                    } else {
                        file2.toString();
                        file3.toString();
                    }
                    AppLog appLog2 = AppLog.getInstance();
                    String str6 = WorkDatabasePaths.TAG;
                    appLog2.getClass();
                }
            }
        }
    }

    /**
     * Starts function at once, with obj as its receiver. completion is wrapped in a continuation
     * chosen by whether its context is EmptyCoroutineContext. Then function and the arity 2 go to
     * TraceUtils.checkFunctionArity, and invoke's return value is handed straight back.
     */
    public static Object startCoroutine(BinaryFunction function, Object obj, Continuation completion) {
        function.getClass();
        completion.getClass();
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl continuation = context == EmptyCoroutineContext.INSTANCE ? new EmptyContextContinuation(completion) : new ContextContinuation(completion, context);
        TraceUtils.checkFunctionArity(2, function);
        return function.invoke(obj, continuation);
    }
}
