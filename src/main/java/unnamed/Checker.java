package unnamed;

public class Checker {
    protected Checker() {
    }

    public static Object runTransaction(Object db, boolean readOnly, boolean inTransaction, UnaryFunction block) {
        synchronized (db) {
            return block.invoke(db);
        }
    }

    /**
     * Checks the url for the context; null when it does not pass.
     */
    public Object check(Object request, android.content.Context context, String url) {
        return null;
    }
}
