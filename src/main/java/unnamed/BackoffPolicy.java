/*
 * Enumerates two backoff policies: exponential and linear.
 */
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
