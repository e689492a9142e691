/*
 * Presents another Camera2 through the same interface while handling targets separately. Adding,
 * updating, removing and releasing a target each first calls ThreadChecks.ensureMainThread, then
 * goes to the TargetListener rather than the wrapped camera. Status comes straight from the
 * wrapped camera. Controls and capabilities are wrappers built once in the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCamera implements Camera2 {
    public final Camera2 camera;
    public final TargetListener listener;
    public final ContextualHandler sessionConfig;
    public final CapabilitiesWrapper capabilities;

    /**
     * The wrappers read camera.getControls() and getCapabilities() only here, once.
     */
    public VirtualCamera(Camera2 camera, TargetListener listener, VirtualCameraGroup virtualCameras) {
        this.camera = camera;
        this.listener = listener;
        this.sessionConfig = new ContextualHandler(camera.getControls());
        this.capabilities = new CapabilitiesWrapper(camera.getCapabilities());
    }

    @Override
    public final void addTarget(CameraTarget target) {
        ThreadChecks.ensureMainThread();
        this.listener.addTarget(target);
    }

    @Override
    public final void removeTarget(CameraTarget target) {
        ThreadChecks.ensureMainThread();
        this.listener.removeTarget(target);
    }

    @Override
    public final CameraStatus getStatus() {
        return this.camera.getStatus();
    }

    @Override
    public final CameraControls getControls() {
        return this.sessionConfig;
    }

    @Override
    public final void updateTarget(CameraTarget target) {
        ThreadChecks.ensureMainThread();
        this.listener.updateTarget(target);
    }

    @Override
    public final void createSessionOutputs(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void setSessionOutputs(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final boolean isStreaming() {
        return false;
    }

    @Override
    public final CameraCapabilities getCapabilities() {
        return this.capabilities;
    }

    @Override
    public final void releaseTarget(CameraTarget target) {
        ThreadChecks.ensureMainThread();
        this.listener.releaseTarget(target);
    }
}
