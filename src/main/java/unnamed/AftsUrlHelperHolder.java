/*
 * Holds one shared AftsUrlHelper, created when this class is first initialized.
 */
package unnamed;

public final class AftsUrlHelperHolder {
    public static final AftsUrlHelper instance = new AftsUrlHelper();

    private AftsUrlHelperHolder() {
    }
}
