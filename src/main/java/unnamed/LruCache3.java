/*
 * An LruCache2 built with only a maximum size and no owner.
 */
package unnamed;

public class LruCache3 extends LruCache2 {
    public LruCache3(int maxSize) {
        super(maxSize);
    }
}
