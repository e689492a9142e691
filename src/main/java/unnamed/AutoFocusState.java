/*
 * Lists the auto-focus states a camera can report, unknown through locked.
 */
package unnamed;

public enum AutoFocusState {
	UNKNOWN,
	INACTIVE,
	SEARCHING,
	FLASH_REQUIRED,
	CONVERGED,
	LOCKED
}
