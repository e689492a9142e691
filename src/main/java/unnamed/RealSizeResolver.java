/*
 * Holds a fixed coil Size and hands it back from handle, ignoring the continuation; equality, hash
 * code and toString all derive from that size alone.
 */
package unnamed;

import coil3.size.Size;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements ActionHandler {

    public final Size size;

    public RealSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public final Object handle(Continuation action) {
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits first. Otherwise only another RealSizeResolver with an equal
        // size matches, and null gives false.
        if (this != o) {
            if (o instanceof RealSizeResolver) {
                RealSizeResolver realSizeResolver = (RealSizeResolver)o;
                if (size.equals(realSizeResolver.size)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + this.size + ')';
    }
}
