/*
 * Runs one of three surface cleanups when a result arrives, chosen by kind, with primary and
 * secondary as its two operands. Kind 0 releases a Surface and its SurfaceTexture. Kind 1 and
 * every other kind close an output and detach its surface from a session; they differ only in the
 * manager type primary is cast to. An operand of the wrong type throws ClassCastException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceCleanupConsumer implements ResultConsumer {

  public final int kind;
  public final Object primary;
  public final Object secondary;

  public SurfaceCleanupConsumer(int kind, Object primary, Object secondary) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final void accept(Object result) {
    int n = kind;
    Object secondValue = secondary;
    Object firstValue = primary;
    switch (n) {
      case 0:
        Surface surface = (Surface)firstValue;
        SurfaceTexture surfaceTexture = (SurfaceTexture)secondValue;
        surface.release();
        surfaceTexture.release();
        return;
      case 1: 
        SurfaceManager manager = (SurfaceManager)firstValue;
        ResultHolder surfaceOutput = (ResultHolder)secondValue;
        surfaceOutput.close();
        // remove returns null for an output that was never mapped, so the session is checked and
        // changed only for outputs that had a surface. Removing first also keeps a repeat call
        // from detaching the same surface twice.
        Surface sessionSurface = (Surface)manager.outputSurfaces.remove(surfaceOutput);
        if (sessionSurface != null) {
          SurfaceSession session = manager.session;
          SurfaceUtils.checkInitialized(session.initialized, true);
          SurfaceUtils.checkThread(session.thread);
          session.removeSurface(sessionSurface, true);
        }
        return;
    }
    // Reached for any kind other than 0 or 1, with primary cast to SurfaceManagerImpl.
    SurfaceManagerImpl managerImpl = (SurfaceManagerImpl)firstValue;
    ResultHolder surfaceOutput2 = (ResultHolder)secondValue;
    surfaceOutput2.close();
    Surface sessionSurface2 = (Surface)managerImpl.outputSurfaces.remove(surfaceOutput2);
    if (sessionSurface2 != null) {
      SurfaceSession session2 = managerImpl.session;
      SurfaceUtils.checkInitialized(session2.initialized, true);
      SurfaceUtils.checkThread(session2.thread);
      session2.removeSurface(sessionSurface2, true);
    }
  }
}
