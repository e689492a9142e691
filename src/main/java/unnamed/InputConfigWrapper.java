/*
 * Wraps a camera2 InputConfiguration so equality, hashing and text all delegate to it.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class InputConfigWrapper {
    public final InputConfiguration configuration;

    /**
     * Casts any object. A non-InputConfiguration throws ClassCastException, while null is stored
     * and later makes hashCode and toString throw.
     */
    public InputConfigWrapper(Object obj) {
        this.configuration = (InputConfiguration) obj;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigWrapper)) {
            return false;
        }
        InputConfiguration other = ((InputConfigWrapper) obj).configuration;
        // Objects.equals treats two null configurations as equal.
        return Objects.equals(this.configuration, other);
    }

    public final int hashCode() {
        return this.configuration.hashCode();
    }

    public final String toString() {
        return this.configuration.toString();
    }
}
