package unnamed;

/**
 * A finished upload kept for reuse: its trace id and the cloud id it got.
 */
public final class UploadResult {
    public String traceId;
    public Object typedHolder;
}
