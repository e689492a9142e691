package unnamed;

/**
 * Prepares the SQL named by key and runs block on the statement, suspending until the connection
 * is free.
 */
public interface Lookup {
    Object resolve(String key, UnaryFunction block, BaseContinuation continuation);
}
