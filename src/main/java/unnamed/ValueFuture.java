/*
 * Exposes the base future's set as a public resolve, returning whether it took.
 */
package unnamed;

public class ValueFuture extends BaseFuture {
    public boolean resolve(Object result) {
        return set(result);
    }
}
