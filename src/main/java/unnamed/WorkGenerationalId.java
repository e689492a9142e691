/*
 * A value key that pairs a work spec id with a generation number. equals and hashCode both use the
 * two fields, so the same id with different generations counts as different keys.
 */
package unnamed;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        // Calling getClass on the id makes a null id fail here, with a NullPointerException,
        // instead of later in hashCode.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) other;
        if (!ConfigSwitch.equalValues(this.workSpecId, workGenerationalId.workSpecId)) {
            return false;
        }
        return this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the id's hash plus the generation, so generations 1 and 2 of the
        // same id hash one apart.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return StringUtils3.appendIntChar(sb, this.generation, ')');
    }
}
