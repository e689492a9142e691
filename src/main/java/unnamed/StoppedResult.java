/*
 * A WorkResult subclass carrying one int error code, fixed at construction.
 */
package unnamed;

public final class StoppedResult extends WorkResult {
    public final int errorCode;

    public StoppedResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
