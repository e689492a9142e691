/*
 * Wraps one WorkDatabase, fixed at construction and returned as is.
 */
package unnamed;

public final class DatabaseHolder {
    public final WorkDatabase database;

    public DatabaseHolder(WorkDatabase database) {
        this.database = database;
    }

    public WorkDatabase getDatabase() {
        return database;
    }
}
