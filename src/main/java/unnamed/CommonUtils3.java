/*
 * Static helpers: hex and character tests, radix checking, a TLS context built from the platform's
 * default key and trust managers, free-space and write-permission checks, a reader for a metadata
 * block inside a mapped big-endian table file, reflective lookup of the application context, and
 * file reading and copying. The one shared state is appContext, which getApplicationContext fills
 * and getContext and getAppContext read through. copyFileEnhanced first copies with copyToFile
 * over file channels and compares lengths. On any shortfall it deletes the target and falls back
 * to streamCopyFile. Most failures in the file helpers are logged and returned as false or null
 * rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

public abstract class CommonUtils3 {
    /**
     * Cached result of getApplicationContext; once it is non-null it is returned without any
     * reflective lookup.
     */
    public static Context appContext;

    public static SSLContext sslContext;

    /**
     * Maps one hex digit to 0..15. ':' is the character right after '9', and 'g' and 'G' follow
     * 'f' and 'F', so the upper bounds are exclusive. For example, 'c' gives 2 + 10 = 12 and 'F'
     * gives 15; any other character throws.
     */
    public static final int hexDigitValue(char c){
        if ('0'<=c && c<':'){
            return c-'0';
        }else if ('a'<= c && c<'g'){
            return (c-'a')+10;
        }else if ('A'<= c && c<'G'){
            return (c-'A')+10;
        }else {
            throw new IllegalArgumentException("Unexpected hex digit: "+c);
        }
    }

    /**
     * Returns the first X509KeyManager in array order. An empty array, or one without such an
     * entry, throws with the array contents in the message.
     */
    public static final X509KeyManager findX509KeyManager(KeyManager[] keyManagerArr) throws KeyManagementException{
        for (KeyManager keyManager : keyManagerArr) {
            if (keyManager instanceof X509KeyManager){
                return (X509KeyManager) keyManager;
            }
        }
        throw new KeyManagementException("Failed to find an X509KeyManager in "+ Arrays.toString(keyManagerArr));
    }

    /**
     * Same first-match rule as findX509KeyManager, applied to trust managers.
     */
    public static final X509TrustManager findX509TrustManager(TrustManager[] trustManagerArr) throws KeyManagementException{
        for (TrustManager trustManager : trustManagerArr) {
            if (trustManager instanceof X509TrustManager){
                return (X509TrustManager) trustManager;
            }
        }
        throw new KeyManagementException("Failed to find an X509TrustManager in "+Arrays.toString(trustManagerArr));
    }

    /**
     * Each call returns a new context. Checked failures from the factories are rewrapped as
     * KeyManagementException, so only a NoSuchAlgorithmException from SSLContext.getInstance
     * escapes with its own type.
     */
    public static final SSLContext createSslContext() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext instance = SSLContext.getInstance("TLS");
        X509KeyManager b2;
        try {
            KeyManagerFactory instance2 = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // A null key store and null password make the factory produce its default key
            // managers.
            instance2.init(null, null);
            b2 = findX509KeyManager(instance2.getKeyManagers());
            X509KeyManager[] x509KeyManagerArr = {b2};
            X509TrustManager findX509TrustManager;
            try {
                TrustManagerFactory instance3 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the trust factory use the platform's default trusted
                // certificates.
                instance3.init((KeyStore) null);
                findX509TrustManager = findX509TrustManager(instance3.getTrustManagers());
                // The default trust manager is passed to CacheHelper, and only that wrapper is
                // installed in the context.
                X509TrustManager[] x509TrustManagerArr = {new CacheHelper(findX509TrustManager)};
                instance.init(x509KeyManagerArr, x509TrustManagerArr, new SecureRandom());
                return instance;
            } catch (NoSuchAlgorithmException e) {
                throw new KeyManagementException(e);
            } catch (KeyStoreException e2) {
                throw new KeyManagementException(e2);
            }

        } catch (NoSuchAlgorithmException e3) {
            throw new KeyManagementException(e3);
        } catch (UnrecoverableKeyException e4) {
            throw new KeyManagementException(e4);
        } catch (KeyStoreException e5) {
            throw new KeyManagementException(e5);
        }
    }

    /**
     * An exact match is tested first, and with z false it is the only test. Otherwise the
     * characters match if their upper cases agree, or if the lower cases of those upper cases
     * agree; this second test catches characters whose upper forms differ but fold to the same
     * lower form.
     */
    public static final boolean charsEqual(char c, char c2, boolean z){
        if (c == c2){
            return true;
        }
        if (!z){
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Accepts radix 2 through 36 inclusive. A radix of 1 or 37 throws, and the message includes an
     * IntStepRange built from 2, 36 and step 1.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(DebugStrings.builderWithIntStrings(radix, "radix ", " was not in valid range ").append(new IntStepRange(2, 36, 1)).toString());
        }
    }

    /**
     * j is a byte count. A null file gives false, and j of zero or less gives true without
     * touching the file system. Free space is block size times available blocks, for example 4096
     * * 1000 = 4,096,000. j must be strictly smaller, so j of exactly 4,096,000 returns false. Any
     * exception while querying is logged and treated as enough space.
     */
    public static boolean hasAvailableSpace(File file, long j) {
        if (file == null) {
            return false;
        }
        if (j <= 0){
            return true;
        }
        try {
            StatFs statFs = new StatFs(file.getPath());
            // Both factors are widened to long before multiplying, so large volumes do not
            // overflow int.
            long blockSize = ((long) statFs.getBlockSize()) * ((long) statFs.getAvailableBlocks());
            if (j < blockSize){
                return true;
            }
            LogUtils.warn("SDcardUtils", "isAppAvailableSpace. (space:" + j + ") < (availableSpare:" + blockSize + ") file=" + file.getAbsolutePath());
            return false;
        } catch (Throwable th) {
            LogUtils.error("SDcardUtils", "isAppAvailableSpace error.", th);
            return true;
        }
    }

    /**
     * True for Java whitespace or for Unicode space characters, so the non-breaking space, which
     * is a space char but not whitespace, also counts.
     */
    public static boolean isWhitespaceOrSpace(char c){
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Works on a duplicate, so the caller's buffer keeps its position and byte order. Returns null
     * after logging when the table count exceeds 100, when no table record has the tag noted
     * below, or when that table has no matching data entry.
     */
    public static EmptyCustomView parseMappedMetadata(MappedByteBuffer byteBuffer) {
        ByteBuffer duplicate = byteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte field before the 16-bit table count; & 65535 reads that count as
        // unsigned.
        duplicate.position(duplicate.position() + 4);
        int maxIterations = duplicate.getShort() & 65535;
        if (maxIterations <= 100) {
            // Skips the remaining 6 header bytes, leaving the position at the first 16-byte table
            // record: tag, 4 skipped bytes, offset, 4 skipped bytes.
            duplicate.position(duplicate.position() + 6);
            int i = 0;
            long j = -1;
            while (true) {
                if (i >= maxIterations) {
                    // Resets j to mean "not found"; otherwise j would still hold the last record's
                    // offset.
                    j = -1;
                    break;
                }
                int i2 = duplicate.getInt();
                duplicate.position(duplicate.position() + 4);
                // Masking with 4294967295L reads the offset as unsigned, so an int of -1 becomes
                // 4294967295 instead of staying negative.
                j = ((long) duplicate.getInt()) & 4294967295L;
                duplicate.position(duplicate.position() + 4);
                // table tag "meta"
                if (1835365473 == i2) {
                    break;
                }
                i++;
            }
            if (j != -1) {
                // Adding j minus the current position lands exactly on j. For example, from
                // position 28 with j = 400 the position becomes 400, the start of the found table.
                duplicate.position(duplicate.position() + ((int) (j - ((long) duplicate.position()))));
                // Skips 12 bytes of that table to reach its 32-bit entry count. Each entry is 12
                // bytes: tag, offset from the table start, and a length that is read and
                // discarded.
                duplicate.position(duplicate.position() + 12);
                long j2 = ((long) duplicate.getInt()) & 4294967295L;
                for (int i3 = 0; ((long) i3) < j2; i3++) {
                    int i4 = duplicate.getInt();
                    long j3 = ((long) duplicate.getInt()) & 4294967295L;
                    duplicate.getInt();
                    // data tags "Emji" and "emji"
                    if (1164798569 == i4 || 1701669481 == i4) {
                        // Entry offsets are relative to the table, so the absolute position is j +
                        // j3, for example 400 + 64 = 464.
                        duplicate.position((int) (j + j3));
                        EmptyCustomView metadata = new EmptyCustomView();
                        // The block is read little-endian. Its first int is the offset from the
                        // block start to the root. The int stored at the root is subtracted from
                        // the root position to find the vtable start, and the short there becomes
                        // vtableSize.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        int i5 = duplicate.getInt(duplicate.position());
                        int position = duplicate.position() + i5;
                        metadata.buffer = duplicate;
                        metadata.bufferPosition = position;
                        metadata.vtableStart = metadata.bufferPosition - duplicate.getInt(position);
                        metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(metadata.vtableStart);
                        return metadata;
                    }
                }
            }
            Logger2.log("Cannot read metadata.");
            return null;
        }
        Logger2.log("Cannot read metadata.");
        return null;
    }

    // Tries several reflective sources for the application context, caching the result.
    public static final Context getApplicationContext() {
        Context context;
        // The lookup order is ActivityThread.currentApplication, then
        // AppGlobals.getInitialApplication, then a third class's static getInstance. Each attempt
        // writes its result to appContext even when that result is null, and a failure is logged
        // before moving to the next source. The last source's result is returned as is, so the
        // method can return null.
        Context context2 = appContext;

        if (context2 != null){
            return context2;
        }

        try {
            // invoke(null) calls the static method with no arguments.
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null);
            appContext = context;
            if (context != null) {
                return context;
            }
            
            LogUtils.warn("TransportEnvUtil", "context from ActivityThread is null");
        } catch (Throwable th) {
            LogUtils.logFailure("TransportEnvUtil");
        }
        try {

            context = (Context) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication", new Class[0]).invoke(null);
            appContext = context;
            if (context != null) {
                return context;
            }
            LogUtils.warn("TransportEnvUtil", "context from AppGlobals is null");
        } catch (Throwable th2) {
            th2.toString();
            LogUtils.debug("TransportEnvUtil");
        }
        try {
            appContext = (Context) Class.forName("com.alipay.mobile.quinox.LauncherApplication").getMethod("getInstance", new Class[0]).invoke(null);
            if (appContext == null) {
                LogUtils.warn("TransportEnvUtil", "context from LauncherApplication is null");
            }
        } catch (Throwable th3) {
            LogUtils.logFailure("TransportEnvUtil");
        }
        return appContext;
    }

    /**
     * Reads the file str/str2 as UTF-8 and joins its lines with the line breaks dropped, so a file
     * holding "ab", a newline and "cd" yields "abcd". A missing file gives null. Failures other
     * than I/O errors are rethrown after the reader is closed.
     */
    public static String readFileText(String str, String str2) {
        BufferedReader bufferedReader = null;
        StringBuilder sb = new StringBuilder();
        try {
            File file = new File(str, str2);
            if (!file.exists()) {
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException e2) {
            // on read errors the text read so far is returned
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th2) {
                }
            }
            return sb.toString();
        } catch (Throwable th3) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th4) {
                }
            }
            throw th3;
        }
        // Reached only after the loop ends normally, so bufferedReader is non-null here.
        try {
            bufferedReader.close();
        } catch (Throwable th) {
        }
        return sb.toString();
    }

    /**
     * Returns true only when the channel copy succeeds and both lengths match. A missing source
     * returns false before any copy. A length mismatch or a failed channel copy deletes file2 and
     * retries with streamCopyFile; an IOException from opening the source is logged and also leads
     * to that retry.
     */
    public static boolean copyFileEnhanced(File file, File file2) {
        if (!file.exists()) {
            LogUtils.warn("FileUtils", "[copyFileEnhanced] srcFile not exists");
            return false;
        }
        try {
            if (!file.exists()) {
                LogUtils.warn("FileUtils", "[copyFile] srcFile not exists");
            } else {
                FileInputStream   fileInputStream = new FileInputStream(file);
                try {
                    if (copyToFile(fileInputStream, file2)) {
                        // copyToFile makes a single transferTo call, which may move fewer bytes
                        // than requested, so equal lengths are the test of success.
                        if (file.length() != file2.length()) {
                            LogUtils.warn("FileUtils", "[copyFile] Copy finished, but length mismatch.");
                        } else {
                            try {
                                fileInputStream.close();
                            } catch (Throwable th) {
                                LogUtils.warn("FileUtils", "[copyFile] close input exception = " + th.toString());
                            }
                            return true;
                        }
                    }
                    try {
                        if (file2.exists()) {
                            file2.delete();
                        }
                    } catch (Throwable th2) {
                        LogUtils.warn("FileUtils", "[copyFile] delete dest file exception = " + th2.toString());
                    }
                    try {
                        fileInputStream.close();
                    } catch (Throwable th3) {
                        LogUtils.warn("FileUtils", "[copyFile] close input exception = " + th3.toString());
                    }
                } catch (Throwable th4) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th5) {
                        LogUtils.warn("FileUtils", "[copyFile] close input exception = " + th5.toString());
                    }
                    throw th4;
                }
             }
        } catch (IOException e2) {
            LogUtils.logThrowable("FileUtils", e2);

        }

        // channel copy failed, fall back to a plain stream copy
        LogUtils.info("FileUtils");
        // The partial target from the failed attempt is removed before the stream copy runs.
        if (file2.exists()) {
            file2.delete();
        }
        return streamCopyFile(file, file2);

    }

    /**
     * Copies in 4096-byte chunks and always replaces file2. Returns false when the source is
     * missing, on any IOException, or when the lengths differ afterwards; in the last two cases
     * the target is deleted.
     */
    public static boolean streamCopyFile(File file, File file2) {
        OutputStream fileOutputStream;
        InputStream fileInputStream;
        try {
            if (!file.exists()) {
                LogUtils.warn("FileUtils", "[streamCopyFile] srcFile not exists");
                return false;
            }

            if (file2.exists()) {
                file2.delete();
            }

            fileOutputStream = new FileOutputStream(file2);
            fileInputStream = new FileInputStream(file);

            try {
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read < 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } finally {
                // Flushing and closing before the length comparison makes file2.length() include
                // every written byte.
                fileOutputStream.flush();
                fileOutputStream.close();
                fileInputStream.close();
            }
            if (file.length() != file2.length()) {
                if (file2.exists()) {
                    file2.delete();
                }
                LogUtils.warn("FileUtils", "srcFile length=" + file.length() + ", destFile length=" + file2.length());
                return false;
            }

        } catch (IOException e2) {
            try {
                if (file2.exists()) {
                    file2.delete();
                }
            } catch (Throwable th2) {
            }
            LogUtils.error("FileUtils", "[streamCopyFile] Exception = " + e2.toString(), e2);
            return false;
        }

        return true;
    }

    /**
     * Deletes an existing target, or creates missing parent directories for a new one, then copies
     * the input channel's whole size starting at position 0. Returns false after logging on any
     * Exception. Both channels and the output stream are closed in finally blocks whatever the
     * outcome.
     */
    public static boolean copyToFile(FileInputStream fileInputStream, File file) {
        FileOutputStream fileOutputStream = null;
        if (file.exists()) {
            file.delete();
        } else {
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        try {
            fileOutputStream = new FileOutputStream(file);
            FileChannel fileChannel2 = fileOutputStream.getChannel();
            FileChannel fileChannel = fileInputStream.getChannel();
            try {
                fileChannel.transferTo(0, fileChannel.size(), fileChannel2);
            } finally {
                if (fileChannel2 != null) {
                    try {
                        fileChannel2.close();
                    } catch (Throwable th3) {
                        LogUtils.warn("FileUtils", "[copyToFile] close output exception = " + th3.toString());
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (Throwable th4) {
                        LogUtils.warn("FileUtils", "[copyToFile] close input exception = " + th4.toString());
                    }
                }
            }
            return true;
        } catch (Exception e5) {
            LogUtils.logFailure("FileUtils");
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e6) {
                    CommonUtils6.logError(e6, new StringBuilder("outputStream.close exception. "), "FileUtils");
                }
            }
        }
    }

    /**
     * Finds the directory a write would land in: the file itself if it is an existing directory,
     * otherwise its parent. For a missing file the parent is created when absent, so this check
     * can create directories. The result is that directory's canWrite.
     */
    public static boolean canWriteToDir(File file) {
        File parentFile;
        if (file == null) {
            LogUtils.warn("FileUtils", "checkFileDirWritePermissions. nima! file is null, Are you kidding？");
            return false;
        }
        if (file.exists()) {
            parentFile = file.isDirectory() ? file : file.getParentFile();
        } else {
            parentFile = file.getParentFile();
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                LogUtils.warn("FileUtils", "checkFileDirWritePermissions. can not make parent dir");
                return false;
            }
        }
        if (parentFile.canWrite()) {
            return true;
        }
        LogUtils.warn("FileUtils", "checkFileDirWritePermissions. can not write");
        return false;
    }

    /**
     * This and getAppContext both return the same cached lookup as getApplicationContext.
     */
    public static Context getContext() {
        return getApplicationContext();
    }

    public static Context getAppContext() {
        return getApplicationContext();
    }
}
