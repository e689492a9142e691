/*
 * Checked exception carrying a numeric code beside its message.
 */
package unnamed;

public final class CameraException extends Exception {
    public final int code;

    public CameraException(int code, String message) {
        super(message);
        this.code = code;
    }
}
