package unnamed;

import java.util.HashMap;

/**
 * NBNet transfer statistics: per kind, per business and per task.
 */
public final class ShareStats {
    public final int kind;
    public HashMap statsMap;
    public HashMap bizMap;
    public HashMap taskMap;

    public ShareStats(int kind) {
        this.kind = kind;
    }
}
