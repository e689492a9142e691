package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

/**
 * Zero Shutter Latency request helper.
 */
public final class ZslRequestHelper {
    /**
     * Sets ZSL functionality based on the provided flag.
     *
     * @param zslFlag The flag to determine if ZSL should be enabled or disabled.
     * - 0: Enable ZSL.
     * - 1: Disable ZSL.
     * @param builder The holder whose options receive the ZSL setting.
     */
    public static void setZslEnabled(final int zslFlag, final CaptureConfigBuilder builder) {
        // ZSL is only changed when the Pixel HDR+ quirk is present.
        final ImageCapturePixelHDRPlusQuirk hdrPlusQuirk = (ImageCapturePixelHDRPlusQuirk) QuirkRegistry.instance.get(ImageCapturePixelHDRPlusQuirk.class);
        // Without the quirk, the builder is left unchanged whatever the flag is.
        if (hdrPlusQuirk == null) {
            return;
        }
        
        // Only 0 and 1 change the option; any other flag leaves it untouched. builder.config must
        // be a MutableOptions, or the cast throws.
        if (zslFlag == 0) {
            final CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;
            final ConfigOption option = CaptureOptions.fromKey(key);
            ((MutableOptions) builder.config).insertOption(option, Boolean.TRUE);
        } else if (zslFlag == 1) {
            final CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;
            final ConfigOption option = CaptureOptions.fromKey(key);
            ((MutableOptions) builder.config).insertOption(option, Boolean.FALSE);
        }
    }
}
