package unnamed;

import android.view.Surface;

// A surface that a capture request targets, known by identity until it is configured.
public class SurfaceHandle {
    public Surface surface;
}
