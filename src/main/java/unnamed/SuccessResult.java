/*
 * The success case of WorkResult, carrying the data the work produced.
 */
package unnamed;

public final class SuccessResult extends WorkResult {
    public final ResultData result;

    public SuccessResult(ResultData result) {
        this.result = result;
    }
}
