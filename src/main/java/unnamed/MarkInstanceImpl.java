/*
 * Holds an ImageMarkClient and a released flag; release sets the flag and leaves the client
 * untouched.
 */
package unnamed;

public final class MarkInstanceImpl implements MarkInstance {
    public final ImageMarkClient client;
    public boolean released;

    public MarkInstanceImpl(ImageMarkClient client) {
        this.client = client;
    }

    public final void release() {
        released = true;
    }
}
