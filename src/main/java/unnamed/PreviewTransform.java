/*
 * An empty class; PreviewImpl holds one as its transform.
 */
package unnamed;

public class PreviewTransform {
}
