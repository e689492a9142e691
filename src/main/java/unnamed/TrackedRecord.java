/*
 * Base holder whose final fields keep a UUID, account state and a tag set given at construction.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

public abstract class TrackedRecord {
    public final AccountInfo state;
    public final HashSet tags;
    public final UUID uuid;

    public TrackedRecord(UUID uid, AccountInfo state, HashSet tags) {
        this.uuid = uid;
        this.state = state;
        this.tags = tags;
    }
}
