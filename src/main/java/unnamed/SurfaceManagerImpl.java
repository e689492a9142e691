/*
 * Holds a session and its output surfaces in a LinkedHashMap, so iteration follows the order
 * entries were added.
 */
package unnamed;

import java.util.LinkedHashMap;

public class SurfaceManagerImpl {
    public final LinkedHashMap outputSurfaces = new LinkedHashMap();
    public final SurfaceSession session;

    public SurfaceManagerImpl(SurfaceSession session) {
        this.session = session;
    }
}
