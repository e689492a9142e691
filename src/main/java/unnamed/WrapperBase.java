/*
 * An abstract base whose single field can hold any object and starts as null.
 */
package unnamed;

public abstract class WrapperBase {

    public Object data;
}
