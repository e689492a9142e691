/*
 * Looks up the Priority for a given category name.
 */
package unnamed;

public interface RequestResolver {
    Priority lookup(String category);
}
