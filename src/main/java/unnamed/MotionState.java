/*
 * Motion stages in declared order: undefined, setup, moving, finished.
 */
package unnamed;

public enum MotionState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
