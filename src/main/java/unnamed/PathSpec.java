package unnamed;

/**
 * How a shape path is drawn.
 */
public class PathSpec {
}
