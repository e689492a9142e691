/*
 * Declares no members; an instance carries nothing but its identity.
 */
package unnamed;

public class WorkConfiguration {
}
