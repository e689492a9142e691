/*
 * Wraps camera access failures with a numeric reason: platform CameraAccessException codes are
 * copied as is, while two local codes, 10001 and 10002, mark a Do Not Disturb access failure and a
 * characteristics creation failure.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraAccessWrapperException extends Exception {
    public final int reason;
    /**
     * Reason codes 1 to 5, the values that come from the platform exception itself.
     */
    public static final Set PLATFORM_REASONS;

    static {
        HashSet reasonSet = new HashSet(Arrays.asList(new Integer[]{4, 5, 1, 2, 3}));
        PLATFORM_REASONS = Collections.unmodifiableSet(reasonSet);
        Collections.unmodifiableSet(new HashSet(Arrays.asList(new Integer[]{10001, 10002})));
    }

    public CameraAccessWrapperException(CameraAccessException cameraAccessException) {
        // The platform exception is not kept as the cause; its own message and cause are copied
        // instead.
        super(cameraAccessException.getMessage(), cameraAccessException.getCause());
        this.reason = cameraAccessException.getReason();
    }

    public CameraAccessWrapperException(String message, AssertionError assertionError) {
        // For message "x" the text becomes "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): x",
        // with the assertion error kept as cause.
        super(String.format("%s (%d): %s", "CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, message), assertionError);
        this.reason = 10002;
        if(PLATFORM_REASONS.contains(10002)) {
            new CameraAccessException(10002, message, assertionError);
        }
    }

    public CameraAccessWrapperException(RuntimeException runtimeException) {
        super("Some API 28 devices cannot access the camera when the device is in \"Do Not Disturb\" mode. The camera will not be accessible until \"Do Not Disturb\" mode is disabled.", runtimeException);
        this.reason = 10001;
        if(PLATFORM_REASONS.contains(10001)) {
            new CameraAccessException(10001, null, runtimeException);
        }
    }
}
