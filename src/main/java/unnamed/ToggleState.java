/*
 * Read-only view of a control's checked and enabled flags.
 */
package unnamed;

public interface ToggleState {
    boolean isChecked();

    boolean isEnabled();
}
