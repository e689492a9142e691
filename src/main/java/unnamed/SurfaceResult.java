/*
 * Value object pairing an int result code with a non-null Surface; equality, hashing and the text
 * form are all built from both fields.
 */
package unnamed;

import android.view.Surface;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceResult {

    public final int resultCode;

    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        if (surface == null) {
            // throwJavaNpe throws a NullPointerException with this message. The following throw
            // null only marks the branch as ending, so surface is never null afterwards.
            Intrinsics.throwJavaNpe("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SurfaceResult) {
                SurfaceResult other = (SurfaceResult) o;
                if (resultCode == other.resultCode && surface.equals(other.surface)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects have equal codes and surfaces and so get equal hashes. The multiply may
        // overflow int and wrap, which hashing tolerates.
        int h = (resultCode ^ 0xf4243) * 1000003;
        return surface.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + resultCode + ", surface=" + surface + "}";
    }

}
