/*
 * Holds a session and its output surfaces in a LinkedHashMap, so iteration follows the order
 * entries were added.
 */
package unnamed;

import java.util.LinkedHashMap;

public class SurfaceManager {
    public final LinkedHashMap outputSurfaces = new LinkedHashMap();
    public final SurfaceSession session;

    public SurfaceManager(SurfaceSession session) {
        this.session = session;
    }
}
