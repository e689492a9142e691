package unnamed;

import android.hardware.camera2.CameraDevice;
import android.util.Range;

import java.util.ArrayList;
import java.util.List;

/**
 * What one capture request is built from: its target surfaces, options, template and tag.
 */
public final class CaptureSettings {
    public static final Key KEY_AE_FPS_RANGE = new Key("camerax.core.captureConfig.resolvedFrameRate", Range.class, null);
    public static final Key KEY_JPEG_ORIENTATION = new Key("camerax.core.captureConfig.rotation", Integer.class, null);
    public static final Key KEY_JPEG_QUALITY = new Key("camerax.core.captureConfig.jpegQuality", Integer.class, null);

    public final List<SurfaceHandle> surfaces = new ArrayList<>();
    public CaptureOptions options = CaptureOptions.DEFAULT;
    public int templateType = CameraDevice.TEMPLATE_PREVIEW;
    public CaptureResultHolder resultHolder;
    public Object tag;
    /**
     * 0 leaves the template's stabilization, 1 turns it off, 2 turns it on.
     */
    public int previewStabilization;
    public int videoStabilization;

    public int previewStabilizationMode() {
        return previewStabilization;
    }

    public int videoStabilizationMode() {
        return videoStabilization;
    }
}
