/*
 * Unchecked exception that carries a numeric code alongside its message.
 */
package face.verify;

public class RpcException extends RuntimeException {
    public final int code;

    public RpcException(int code, String message) {
        super(message);
        this.code = code;
    }
}
