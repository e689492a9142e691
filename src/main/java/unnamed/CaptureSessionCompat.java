/*
 * Keeps an opaque implementation object that is fixed at construction.
 */
package unnamed;

public final class CaptureSessionCompat {
    public final Object impl;

    public CaptureSessionCompat(Object impl) {
        this.impl = impl;
    }
}
