/*
 * Supplies a Result3 through getSource; each implementation decides its source.
 */
package unnamed;

public interface ContextProvider {
	public Result3 getSource();
}
