/*
 * Resets to state 2 with an empty byte array and a zero offset.
 */
package unnamed;

public final class EmptyState extends ConnectionId {

    @Override
    public final void reset() {
        this.state = 2;
        this.bytes = new byte[0];
        this.offset = 0;
    }
}
