/*
 * Two-value flag for whether a stream is idle or currently streaming.
 */
package unnamed;

public enum StreamState {
    IDLE,
    STREAMING;

    StreamState() {
    }

}
