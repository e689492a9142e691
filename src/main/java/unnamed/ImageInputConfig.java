/*
 * CameraX config keys for image input format and dynamic range, plus a default getter that reads
 * the format.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public interface ImageInputConfig extends ReadableConfig {
    Config.Option INPUT_FORMAT =
        Config.Option.create("camerax.core.imageInput.inputFormat",
                Integer.TYPE, null);

    Config.Option INPUT_DYNAMIC_RANGE =
        Config.Option.create("camerax.core.imageInput.inputDynamicRange",
                DynamicRange.class, null);

    default int getInputFormat() {
        // The stored Integer is unboxed, so a null value throws NullPointerException.
        return (Integer) retrieveOption(INPUT_FORMAT);
    }
}
