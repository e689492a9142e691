/*
 * An empty class; ConstraintScheduler keeps an instance as its trackers.
 */
package unnamed;

public class ConstraintTrackers {
}
