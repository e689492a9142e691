/*
 * Groups unrelated static helpers: building a sequence record from a device id and a stored
 * counter, loading quirk class sets from manifest metadata, little-endian byte encoding, zlib
 * compression and decompression, picking settings intents for permissions, and wrapping a task in
 * a completable request. The methods share no state apart from the empty DataBinder array. The
 * quirk loaders chain as loadQuirkSettings, then getStringArrayFromBundle, then loadQuirkClasses.
 * readLittleEndianLong depends on readFully returning null when the stream ends early.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.camera.core.impl.Quirk;

import com.hjq.permissions.permission.base.IPermission;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public abstract class QuirkAndZipUtils implements ResourceLoader {
    public static final DataBinder[] EMPTY_ARRAY = new DataBinder[0];

    /**
     * Builds a record from the current time, the device id from AppHolder2 and a stored counter.
     * If any exception occurs, it falls back to a record with zero time, an empty id and a zero
     * counter; if that also throws, it returns null.
     */
    public static IpRankDao createApSeqResult() {
        try {
            long now = System.currentTimeMillis();
            String apdid = AppHolder2.getInstance().getApdid();
            ApPayload payload = new ApPayload(apdid);
            Context context = AppHolder2.getInstance().context;
            long seq;
            // The counter is read while holding the NetUtils.class lock, so the read does not
            // interleave with other code that locks the same class.
            synchronized (NetUtils.class) {
                seq = SeqPreferences.getLong(context, "alipay_cashier_ap_seq_v");
            }
            // The cast to short keeps only the low 16 bits, so a stored 70000 becomes 4464.
            return IpRankDao.create("NP", now, payload, (short) seq, new ApDefaultExtra());
        } catch (Exception e) {
            try {
                return IpRankDao.create("EX", 0L, new ApPayload(""), (short) 0, new ApDefaultExtra());
            } catch (Exception ex) {
                return null;
            }
        }
    }

    /**
     * Turns class names into Class objects that implement Quirk. Names that fail to load or do not
     * implement Quirk are logged and skipped, duplicates collapse in the set, and an empty input
     * gives an empty set.
     */
    public static HashSet loadQuirkClasses(String[] classNames) {
        HashSet hashSet = new HashSet();
        for (String s : classNames) {
            Class clazz = null;
            try {
                Class superClass = Quirk.class;
                // Only ClassNotFoundException is caught here; other errors raised while loading or
                // initialising the class propagate to the caller.
                clazz = Class.forName(s);
                if (!superClass.isAssignableFrom(clazz)) {
                    CommonUtils4.warn("QuirkSettingsLoader", s + " does not implement the Quirk interface.");
                    clazz = null;
                }
            } catch (ClassNotFoundException e) {
                CommonUtils4.warnWithCause("QuirkSettingsLoader", "Class not found: " + s, e);
            }
            if (clazz != null) hashSet.add(clazz);
        }
        return hashSet;
    }

    /**
     * Reads the default-enabled flag, which is true when absent, and the force-enabled and
     * force-disabled name lists from metadata. Each list is resolved into a class set, and copies
     * of the sets are handed to QuirkSettings.
     */
    public static QuirkSettings loadQuirkSettings(Context context, Bundle metaData) {
        boolean enabledDefault = metaData.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        String[] strings1 = getStringArrayFromBundle(context, "androidx.camera.core.quirks.FORCE_ENABLED", metaData);
        String[] strings2 = getStringArrayFromBundle(context, "androidx.camera.core.quirks.FORCE_DISABLED", metaData);
        CommonUtils4.debug("QuirkSettingsLoader");
        CommonUtils4.debug("QuirkSettingsLoader");
        Arrays.toString(strings1);
        CommonUtils4.debug("QuirkSettingsLoader");
        Arrays.toString(strings2);
        CommonUtils4.debug("QuirkSettingsLoader");
        HashSet list3 = loadQuirkClasses(strings1);
        HashSet list2 = new HashSet(list3);
        HashSet toForceEnabledQuirks = loadQuirkClasses(strings2);
        HashSet toForceDisabledQuirks = new HashSet(toForceEnabledQuirks);
        return new QuirkSettings(enabledDefault, list2, toForceDisabledQuirks);
    }

    /**
     * The metadata value must be a string-array resource id. A missing key, a non-int value
     * (getInt then returns the -1 default) and a resource that cannot be found each produce an
     * empty array.
     */
    public static String[] getStringArrayFromBundle(Context context, String key, Bundle metaData) {
        if (!metaData.containsKey(key)) return new String[0];
        int resid = metaData.getInt(key, -1);
        if (resid == -1) {
            CommonUtils4.warn("QuirkSettingsLoader", "Resource ID not found for key: ".concat(key));
            return new String[0];
        }
        try {
            return context.getResources().getStringArray(resid);
        } catch (Resources.NotFoundException e) {
            CommonUtils4.warnWithCause("QuirkSettingsLoader", "Quirk class names resource not found: " + resid, e);
            return new String[0];
        }
    }

    /**
     * Writes the low two bytes of value, least significant first, so 0x1234 becomes the bytes
     * 0x34, 0x12.
     */
    public static void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
        writeLittleEndian(stream, (long) value, 2);
    }

    public static void writeLittleEndian(ByteArrayOutputStream stream, long value, int size) throws IOException {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Byte i holds bits 8i to 8i+7, so size 4 with 0x01020304 writes 04 03 02 01.
            bytes[i] = (byte) ((value >> (i * 8)) & 255L);
        }
        stream.write(bytes);
    }

    public static long readLittleEndianLong(InputStream stream, int size) throws IOException {
        byte[] bytes = readFully(stream, size);
        // readFully returns null when the stream ends early, and that is turned into an
        // IOException here.
        if (bytes == null) {
            throw new IOException("Not enough bytes to read: " + size);
        }
        long value = 0L;
        for (int i = 0; i < size; i++) {
            // Masking with 255 undoes sign extension, so a byte 0xFF adds 255 rather than -1; the
            // bytes 34 12 decode to 0x1234.
            value += ((long) (bytes[i] & 255)) << (i * 8);
        }
        return value;
    }

    /**
     * Loops because InputStream.read may return fewer bytes than requested. It logs and returns
     * null if the stream ends first, and returns an empty array for a count of 0.
     */
    public static byte[] readFully(InputStream stream, int bytesToRead) throws IOException {
        int totalBytesRead = 0;
        byte[] data = new byte[bytesToRead];
        while (totalBytesRead < bytesToRead) {
            int bytesRead = stream.read(data, totalBytesRead, bytesToRead - totalBytesRead);
            if (bytesRead < 0) {
                DebugLog2.error(StringUtils3.appendInt(bytesToRead, "Not enough bytes to read: "));
                return null;
            }
            totalBytesRead += bytesRead;
        }
        return data;
    }

    /**
     * Compresses with zlib at level 1. Closing the stream in try-with-resources finishes the
     * compressed output before toByteArray runs, and end() is needed because the stream's close
     * does not release a Deflater that was passed in.
     */
    public static byte[] deflate(byte[] maxData) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream targetLength = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(targetLength, deflater)) {
            deflaterStream.write(maxData);
        } finally {
            deflater.end();
        }
        return targetLength.toByteArray();
    }

    /**
     * Decompresses exactly expectedLength compressed bytes into a new buffer of maxLength, so the
     * caller must know both sizes. The returned array is always maxLength long, even if less
     * output was produced.
     */
    public static byte[] inflate(FileInputStream compressedStream, int expectedLength, int maxLength) throws IOException {
        int bytesRead;
        byte[] outputBuffer;
        Inflater inflater = new Inflater();
        byte[] inputBuffer;
        try {
            int totalBytesRead = 0;
            outputBuffer = new byte[maxLength];
            int outputOffset = 0;
            inputBuffer = new byte[2048];
            // The loop ends when the zlib stream finishes, when it needs a dictionary, or once all
            // expected input has been consumed.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < expectedLength) {
                bytesRead = compressedStream.read(inputBuffer);
                if (bytesRead < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + expectedLength + " bytes"
                    );
                }
                inflater.setInput(inputBuffer, 0, bytesRead);

                try {
                    // Output is limited to the space left in the buffer.
                    int bytesWritten = inflater.inflate(outputBuffer, outputOffset, maxLength - outputOffset);
                    outputOffset += bytesWritten;
                    totalBytesRead += bytesRead;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }

            // Both checks must pass: the input count must match exactly, and the zlib stream must
            // be complete. For example, with expectedLength 5000, reads of 2048, 2048 and 904
            // bytes reach exactly 5000.
            if (totalBytesRead != expectedLength) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression. expected=" + expectedLength + " actual=" + totalBytesRead
                );
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end() frees the Inflater's native memory on every path, including the exceptions
            // thrown above.
            inflater.end();
        }
        return outputBuffer;
    }

    /**
     * The flag chooses between the enabled and the disabled formatter for the tag.
     */
    public static void logQuirkMessage(int tag, boolean isOneTimeMessage) {
        if (isOneTimeMessage) {
            // The field read and the call are kept; their results are not used.
            String salt = CacheHolder.salt;
            StringUtils3.formatEnabled(tag);
        } else {
            String salt = CacheHolder.salt;
            StringUtils3.formatDisabled(tag);
        }
    }

    /**
     * Chooses the settings intents for a set of permissions. If none remain after filtering, it
     * falls back to SocketUtil.getSettingsIntents. With one left, it returns that permission's own
     * intents. With several, it returns their intents only if every permission yields the same
     * list, compared position by position with Intent.filterEquals.
     */
    public static List filterResolveList(Context context, ArrayList originalPermissions, boolean sorted) {
        if (originalPermissions.isEmpty()) {
            return SocketUtil.getSettingsIntents(context);
        }
        // Removals go to a copy, so iterating the original list stays valid.
        ArrayList permissionsCopy = new ArrayList(originalPermissions);
        for (Object perm : originalPermissions) {
            IPermission permission = (IPermission) perm;
            // A permission whose k() exceeds the device's SDK_INT is dropped.
            if (permission.k() > Build.VERSION.SDK_INT) {
                permissionsCopy.remove(permission);
            } else {
                List conflictingPermissions = permission.x();
                if (conflictingPermissions != null) {
                    ArrayList conflictingList = (ArrayList) conflictingPermissions;
                    if (!conflictingList.isEmpty()) {
                        boolean hasManifestDefinedConflict;
                        // If this permission, or any of its x() entries, reports r(context) equal
                        // to 2, every x() entry is removed from the copy.
                        if (permission.r(context) == 2) {
                            hasManifestDefinedConflict = true;
                        } else {
                            if (conflictingList.isEmpty()) {
                                continue;
                            }
                            hasManifestDefinedConflict = false;
                            for (Object conflict : conflictingList) {
                                if (((IPermission) conflict).r(context) == 2) {
                                    hasManifestDefinedConflict = true;
                                    break;
                                }
                            }
                        }
                        if (hasManifestDefinedConflict) {
                            permissionsCopy.removeAll(conflictingPermissions);
                        }
                    }
                }
            }
        }
        if (permissionsCopy.isEmpty()) {
            return SocketUtil.getSettingsIntents(context);
        }
        if (permissionsCopy.size() == 1) {
            return ((IPermission) permissionsCopy.get(0)).u(context, sorted);
        }

        List commonIntents = ((IPermission) permissionsCopy.get(0)).u(context, sorted);
        int i = 1;
        // Each permission's list is compared with the previous one. A size or element mismatch at
        // any step falls back to the generic intents, and only reaching the last index returns its
        // list; with three permissions, both comparisons must match.
        while (i < permissionsCopy.size()) {
            List currentIntents = ((IPermission) permissionsCopy.get(i)).u(context, sorted);
            if (currentIntents.size() != commonIntents.size()) {
                break;
            }

            boolean allMatch = true;
            for (int j = 0; j < currentIntents.size(); j++) {
                if (!((Intent) currentIntents.get(j)).filterEquals((Intent) commonIntents.get(j))) {
                    allMatch = false;
                    break;
                }
            }
            if (!allMatch) {
                break;
            }

            if (i == permissionsCopy.size() - 1) {
                return currentIntents;
            }
            commonIntents = currentIntents;
            i++;
        }

        return SocketUtil.getSettingsIntents(context);
    }

    /**
     * Returns true only when the list is non-empty and b(context) is true for each element; the
     * loop stops at the first false.
     */
    public static boolean areAllGranted(Context context, List permissions) {
        if (permissions.isEmpty()) {
            return false;
        }
        Iterator it = permissions.iterator();
        do {
            if (!it.hasNext()) return true;
        } while (((IPermission) it.next()).b(context));
        return false;
    }

    /**
     * Creates a holder with a fresh ValueFuture and wraps it in an AsyncRequest, which is also
     * stored back into the holder before the task attaches. The tag defaults to the task's class
     * and is replaced by any non-null value that attachCompleter returns. An exception from
     * attachCompleter fails the request instead of propagating.
     */
    public static AsyncRequest executeWithResult(Task task) {
        CompleterHolder holder = new CompleterHolder();
        holder.future = new ValueFuture();
        AsyncRequest request = new AsyncRequest(holder);
        holder.completer = request;
        holder.tag = task.getClass();
        try {
            Object location = task.attachCompleter(holder);
            if (location != null) {
                holder.tag = location;
            }
        } catch (Exception ex) {
            request.setException(ex);
        }
        return request;
    }

    /**
     * Fetches from the Registry singleton and discards the result. Any Throwable is logged at
     * WARNING when the logger allows it, and none escapes.
     */
    public static final void preload() {
        try {
            Result2 result = (Result2) Registry.getInstance().fetch();
        } catch (Throwable ex) {
            Level level = Level.WARNING;
            boolean loggable = false;
            try {
                // A failure while checking the level is swallowed and treated as not loggable.
                loggable = Log2.logger.isLoggable(level);
            } catch (Throwable t) {
            }
            if (loggable) {
                Log2.log(level, "[info] Exception = " + ex.toString(), ex);
            }
        }
    }

    /**
     * A future that the listener completes (kind 4: once the camera system is set up).
     */
    public static AsyncRequest createRequest(Listener listener) {
        return executeWithResult(listener);
    }
}
