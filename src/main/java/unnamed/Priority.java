package unnamed;

/**
 * A database connection, as the pooled connections hand it out.
 */
public interface Priority extends Result3 {
    SqlStatement prepare(String sql);
}
