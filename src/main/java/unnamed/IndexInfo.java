/*
 * A value class for a table index, in which every field takes part in equality and hashing.
 */
package unnamed;

import java.util.List;

/**
 * A table index: its name, whether it is unique, its columns and their orders (ASC or DESC).
 */
public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexInfo)) {
            return false;
        }
        IndexInfo o = (IndexInfo) other;
        // Columns and orders compare as lists, so order counts: (a, b) differs from (b, a). A null
        // name, columns or orders throws NullPointerException.
        return unique == o.unique && name.equals(o.name) && columns.equals(o.columns) && orders.equals(o.orders);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31, with unique adding 1 or 0, e.g. ((h*31 + 1)*31
        // + c)*31 + o for a unique index.
        return ((name.hashCode() * 31 + (unique ? 1 : 0)) * 31 + columns.hashCode()) * 31 + orders.hashCode();
    }
}
