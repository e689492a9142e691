/*
 * A WorkResult that carries one ResultData, set once at construction.
 */
package unnamed;

public final class RescheduleResult extends WorkResult {
    public final ResultData result;

    public RescheduleResult(ResultData result) {
        this.result = result;
    }
}
