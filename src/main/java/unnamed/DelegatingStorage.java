/*
 * Forwards each Storage call overridden here, unchanged, to the instance returned by delegate().
 * An implementer supplies only delegate() and overrides just the calls whose behaviour it needs to
 * change.
 */
package unnamed;

import java.util.Set;

public interface DelegatingStorage extends Storage {
    /**
     * Called again on every forwarded call, so an implementation that returns a different instance
     * redirects later calls too.
     */
    Storage delegate();

    @Override
    default Object find(Key key) {
        return delegate().find(key);
    }

    @Override
    default Set getValue() {
        return delegate().getValue();
    }

    @Override
    default Object getOrDefault(Key key, Object defaultValue) {
        return delegate().getOrDefault(key, defaultValue);
    }

    @Override
    default Object findWith(Key key, Value value) {
        return delegate().findWith(key, value);
    }

    @Override
    default Set getValues(Key key) {
        return delegate().getValues(key);
    }

    @Override
    default boolean contains(Key key) {
        return delegate().contains(key);
    }

    @Override
    default void replace(Listener listener) {
        delegate().replace(listener);
    }

    @Override
    default Value get(Key key) {
        return delegate().get(key);
    }
}
