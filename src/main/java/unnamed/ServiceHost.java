/*
 * An empty, non-final class that subclasses can build on.
 */
package unnamed;

public class ServiceHost {
}
