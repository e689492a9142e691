/*
 * Holds one shared Helper, created once when the class loads.
 */
package unnamed;

public abstract class SharedHelpers {
	public static final Helper helper = new Helper();
}
