/*
 * A stateless marker: every instance equals every other, all share one fixed hash, and each prints
 * isUpdate=true.
 */
package unnamed;

public final class UpdateEvent {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UpdateEvent);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "UpdateEvent(isUpdate=true)";
    }
}
