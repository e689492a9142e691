/*
 * close only sets the closed flag. toString prints the code and message but not the flag, e.g.
 * ImageResult{code=1, message=...}.
 */
package unnamed;

/**
 * A mark result: code 0 on success, and its message.
 */
public final class ImageResult {
    public final int code;
    public final String message;
    public boolean closed;

    public ImageResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final void close() {
        closed = true;
    }

    @Override
    public final String toString() {
        return "ImageResult{code=" + code + ", message=" + message + '}';
    }
}
