package unnamed;

public final class CameraStateHolder {
    public final Object cause;
    public final long elapsedMillis;

    public CameraStateHolder(Object cause, long elapsedMillis) {
        this.cause = cause;
        this.elapsedMillis = elapsedMillis;
    }
}
