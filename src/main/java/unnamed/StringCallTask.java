/*
 * A one-argument function whose kind picks the action on the key. Kind 2 returns
 * DependencyStore.hasCompletedAllPrerequisites(key), and kind 7 removes the key from a Map and
 * returns the old value or null.
 */
package unnamed;

import java.util.Map;

public final class StringCallTask implements UnaryFunction {
    public final String key;
    public final int kind;

    public StringCallTask(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (kind) {
            case 2:
                return ((DependencyStore) connection).hasCompletedAllPrerequisites(key);
            case 7:
                return ((Map) connection).remove(key);
            default:
                // Every other kind throws UnknownKindException.
                throw new UnknownKindException();
        }
    }
}
