/*
 * Exposes the camera device quirks, read once from DeviceQuirks.getAll() when the class loads,
 * through one shared registry whose find looks a quirk up by its class.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public final class QuirkRegistry {
    public static final Quirks instance = DeviceQuirks.getAll();
    public static final Quirks quirks = instance;
    public static final QuirkRegistry registry = new QuirkRegistry();

    private QuirkRegistry() {
    }

    public Quirk find(Class<? extends Quirk> quirkClass) {
        return quirks.get(quirkClass);
    }
}
