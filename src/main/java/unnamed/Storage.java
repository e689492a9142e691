/*
 * A lookup interface keyed by Key; its default addListener only calls replace, so an
 * implementation gets registration by implementing replace.
 */
package unnamed;

import java.util.Set;

public interface Storage {
    Object find(Key key);

    Set getValue();

    Object getOrDefault(Key key, Object defaultValue);

    Object findWith(Key key, Value value);

    Set getValues(Key key);

    boolean contains(Key key);

    void replace(Listener listener);

    Value get(Key key);

    default void addListener(Listener listener) {
        replace(listener);
    }
}
