package unnamed;

/**
 * What the registry's fetch returns: the value, or null when there is none yet.
 */
public final class Result2 {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }
}
