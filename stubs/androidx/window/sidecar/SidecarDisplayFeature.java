// Stands in for the OEM Sidecar interface's androidx.window.sidecar.SidecarDisplayFeature (compile-only, not served).
package androidx.window.sidecar;

public final class SidecarDisplayFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;

    private int type;

    public int getType() {
        return type;
    }
}
