/*
 * Empty abstract base for result payloads, such as the one RescheduleResult carries.
 */
package unnamed;

public abstract class ResultData {
}
