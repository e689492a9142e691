/*
 * Fills caller-supplied lists, keyed by work spec id, with the matching rows of WorkProgress or
 * WorkTag. Each loader builds one IN query with a placeholder per key, binds the keys, and appends
 * each row's value to the list for its id. Above 999 keys the work is handed to
 * RelationUtil.forEachInChunks with a CService9 that carries this loader and the connection.
 */
package unnamed;

import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WorkDataLoader {
    public final ServiceHost database;

    public WorkDataLoader(final ServiceHost database) {
        this.database = database;
    }

    // Map values must be Lists; each progress blob is converted with DataConverter.fromByteArray
    // before it is added.
    public final void loadProgress(Priority connection, Cache map) {
        final Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Too many keys for a single query: load them in chunks.
        if (map.size() > 999) {
            RelationUtil.forEachInChunks(map, new CService9(this, connection, 0));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (");
        final int size = keys.size();
        // Adds one placeholder per key, comma-separated; 3 keys give IN (?,?,?).
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        final SqlStatement statement = connection.prepare(sb.append(")").toString());
        // Bind positions start at 1, and the keys come from the same set that was counted for the
        // placeholders, so the counts match.
        int argIndex = 1;
        for (final String key : keys) {
            statement.bindText(argIndex, key);
            ++argIndex;
        }
        try {
            final int columnIndex = BaseList.getColumnIndex(statement, "work_spec_id");
            // Without a work_spec_id column no row can be matched; the finally block still closes
            // the statement.
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                final List list = (List) map.get(statement.getText(columnIndex));
                // Rows whose id has no list in the map are skipped.
                if (list == null) {
                    continue;
                }
                final byte[] blob = statement.getBlob(0);
                BlobData defaultData = BlobData.DEFAULT;
                list.add(DataConverter.fromByteArray(blob));
            }
        } finally {
            statement.close();
        }
    }

    public final void loadTags(Priority connection, Cache map) {
        final Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Too many keys for a single query: load them in chunks.
        if (map.size() > 999) {
            // Same chunking as loadProgress, but with 1 instead of 0 as the last argument.
            RelationUtil.forEachInChunks(map, new CService9(this, connection, 1));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (");
        final int size = keys.size();
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        final SqlStatement statement = connection.prepare(sb.append(")").toString());
        int argIndex = 1;
        for (final String key : keys) {
            statement.bindText(argIndex, key);
            ++argIndex;
        }
        try {
            final int columnIndex = BaseList.getColumnIndex(statement, "work_spec_id");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                final List list = (List) map.get(statement.getText(columnIndex));
                if (list == null) {
                    continue;
                }
                // Tags are read as text from column 0, the first selected column.
                list.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
    }
}
