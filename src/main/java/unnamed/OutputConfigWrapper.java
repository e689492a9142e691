/*
 * Wraps a camera2 OutputConfiguration held by the base class and passes dynamic-range, mirror-mode
 * and stream-use-case settings on to it. Each setter gets the object through the checked getter.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigWrapper extends OutputConfigImpl {
    public OutputConfigWrapper(Object obj) {
        super(obj);
    }

    @Override // unnamed.OutputConfigImpl
    public final Object getOutputConfiguration() {
        Object config = this.config;
        // The state check fails unless the wrapped object is an OutputConfiguration, so the casts
        // in the setters below never see another type.
        Checks.checkState(config instanceof OutputConfiguration);
        return config;
    }

    @Override // unnamed.OutputConfigImpl
    public final void setDynamicRangeProfile(long profile) {
        ((OutputConfiguration) getOutputConfiguration()).setDynamicRangeProfile(profile);
    }

    @Override // unnamed.OutputConfigImpl
    public final void setMirrorMode(int mirrorMode) {
        ((OutputConfiguration) getOutputConfiguration()).setMirrorMode(mirrorMode);
    }

    @Override // unnamed.OutputConfigImpl
    public final void setStreamUseCase(long useCase) {
        // A use case of -1 is skipped, so the configuration keeps whatever use case it already
        // has.
        if (useCase == -1) {
            return;
        }
        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(useCase);
    }
}
