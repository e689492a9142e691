package unnamed;

import java.util.HashMap;

/**
 * A transport failure with its code; extraHeaders go out with the failure report.
 */
public class TransportException extends RuntimeException {
    public int errorCode;
    public String errorMessage;
    public boolean retryable = true;
    public HashMap extraHeaders;

    public TransportException(Integer code, String message) {
        super(message);
        this.errorCode = code == null ? 0 : code;
        this.errorMessage = message;
    }
}
