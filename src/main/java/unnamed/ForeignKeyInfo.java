package unnamed;

/**
 * One column pair of a table's foreign key, as PRAGMA foreign_key_list gives it; ordered by id, then seq.
 */
public final class ForeignKeyInfo implements Comparable<ForeignKeyInfo> {
    public final String from;
    public final int id;
    public final int sequence;
    public final String to;

    public ForeignKeyInfo(String from, int id, int sequence, String to) {
        this.from = from;
        this.id = id;
        this.sequence = sequence;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyInfo other) {
        int byId = id - other.id;
        return byId == 0 ? sequence - other.sequence : byId;
    }
}
