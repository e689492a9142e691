package unnamed;

/**
 * Plain mutable settings; the fields start at 0, null and false.
 */
public final class Settings2 {
    public int limit;
    public String name;
    public int retries;
    public boolean enabled;

}
