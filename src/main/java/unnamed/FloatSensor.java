/*
 * Declares a float-valued sensor that can be read, offered values and reset.
 */
package unnamed;

public interface FloatSensor {

    float getValue();

    boolean accept(final float value);

    void reset();
}
