/*
 * Shared fields of a capture session; lock is the object that code touching the other fields
 * synchronizes on.
 */
package unnamed;

import java.util.List;

public class SyncCaptureSession {
    public final Object lock = new Object();
    public List heldSurfaces;
    public final SessionEndTracker releaseTracker = new SessionEndTracker();
    public SessionRegistry registry;
}
