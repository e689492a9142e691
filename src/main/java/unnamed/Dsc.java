package unnamed;

/**
 * A descriptor: two values and an extra, an enabled flag and an index range (-1 when unset).
 */
public final class Dsc {
    public Object primary;
    public Object secondary;
    public Object extra;
    public boolean enabled;
    public int firstIndex;
    public int lastIndex;
}
