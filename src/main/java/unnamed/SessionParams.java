/*
 * Wraps a SessionConfig; convertConfigs turns a list of OutputEntry into platform
 * OutputConfigurations.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.ArrayList;
import java.util.List;

// A capture session's parameters, around their config.
public final class SessionParams {
    public final SessionConfig config;

    public SessionParams(SessionConfig config) {
        this.config = config;
    }

    public static List<OutputConfiguration> convertConfigs(List<OutputEntry> outputs) {
        ArrayList<OutputConfiguration> configs = new ArrayList<>(outputs.size());
        for (OutputEntry output : outputs) {
            // Each entry's impl is unwrapped and cast, keeping list order; a value that is not an
            // OutputConfiguration throws ClassCastException.
            configs.add((OutputConfiguration) output.impl.getOutputConfiguration());
        }
        return configs;
    }
}
