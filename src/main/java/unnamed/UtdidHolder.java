package unnamed;

/**
 * The device's UTDID (a per-install device id).
 */
public final class UtdidHolder {
    public final Object utdid;
    public Object task;
    public long totalBytes;

    public UtdidHolder(String utdid) {
        this.utdid = utdid;
    }
}
