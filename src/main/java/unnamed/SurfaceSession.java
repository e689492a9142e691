/*
 * Tracks the output surfaces of a GL session together with an initialized flag and the thread it
 * runs on.
 */
package unnamed;

import android.view.Surface;

import java.util.HashMap;

public class SurfaceSession {
    public boolean initialized;
    public Thread thread;
    public final HashMap outputSurfaces = new HashMap();

    public void removeSurface(Surface surface, boolean release) {
        // The surface is always dropped from the map, but released only when release is true, so a
        // caller can keep using it.
        outputSurfaces.remove(surface);
        if (release) {
            surface.release();
        }
    }
}
