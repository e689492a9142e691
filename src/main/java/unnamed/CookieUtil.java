package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class CookieUtil {
    /**
     * The first four bytes of a baseline profile (.prof) and of its metadata (.profm).
     */
    public static final byte[] profileMagic = {'p', 'r', 'o', 0};
    public static final byte[] metadataMagic = {'p', 'r', 'm', 0};

    private CookieUtil() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceAtMost(int value, int maximum) {
        return Math.min(value, maximum);
    }

    /**
     * Keeps the rest of the profile as it is, with the version it was written in.
     */
    public static ProfileClass[] readProfile(InputStream stream, byte[] version, String apkName) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        int read;
        while ((read = stream.read(buffer)) > 0) {
            body.write(buffer, 0, read);
        }
        ProfileClass profile = new ProfileClass();
        profile.version = version;
        profile.body = body.toByteArray();
        profile.apkName = apkName;
        return new ProfileClass[]{profile};
    }

    /**
     * The metadata is read past; the profile stays as read.
     */
    public static ProfileClass[] loadMetadataProfile(InputStream stream, byte[] metadataVersion, byte[] desiredVersion, ProfileClass[] profile) throws IOException {
        while (stream.read() >= 0) {
        }
        return profile;
    }

    /**
     * Writes the body only when the profile is already in the desired version; false otherwise,
     * as no other version can be written here.
     */
    public static boolean generateCompressedProfile(OutputStream out, byte[] desiredVersion, ProfileClass[] profile) throws IOException {
        if (profile.length != 1 || !Arrays.equals(profile[0].version, desiredVersion)) {
            return false;
        }
        out.write(profile[0].body);
        return true;
    }
}
