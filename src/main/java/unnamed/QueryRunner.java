/*
 * Passes a database block, with its read-only and in-transaction flags, straight to
 * Checker.runTransaction and returns its result.
 */
package unnamed;

public final class QueryRunner {
    public static Object invoke(Object db, boolean readOnly, boolean inTransaction, UnaryFunction block) {
        return Checker.runTransaction(db, readOnly, inTransaction, block);
    }
}
