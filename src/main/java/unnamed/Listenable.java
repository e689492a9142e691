/*
 * Contract for adding and removing callbacks and releasing the source.
 */
package unnamed;

public interface Listenable {
    void addListener(Callback callback);

    void removeListener(Subscription subscription);

    void release();
}
