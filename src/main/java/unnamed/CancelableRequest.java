/*
 * Declares a request that its holder can call off through one method.
 */
package unnamed;

public interface CancelableRequest {
    void cancel();
}
