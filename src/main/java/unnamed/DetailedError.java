/*
 * An exception that keeps a numeric code and builds one message by joining title, reason and
 * detail with comma separators.
 */
package unnamed;

public final class DetailedError extends TransportException {
    public DetailedError(String title, int code, String reason, String detail) {
        super(Integer.valueOf(code), title + "， " + reason + "， " + detail);
        this.errorCode = code;
        this.errorMessage = title + "， " + reason + "， " + detail;
    }
}
