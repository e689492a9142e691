package unnamed;

/**
 * The raw database connection under a pooled one.
 */
public interface Result3 {
}
