/*
 * Lists two out-of-quota choices; ordinals follow declaration order from zero.
 */
package unnamed;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST;
}
