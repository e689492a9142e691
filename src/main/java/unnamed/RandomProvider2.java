/*
 * Base for random sources whose subclasses supply the java.util.Random to use; BaseRandom is
 * always given 0.
 */
package unnamed;

import java.util.Random;

public abstract class RandomProvider2 extends BaseRandom {
    public abstract Random getRandom();

    public RandomProvider2() {
        super(0);
    }
}
