package unnamed;

import java.util.Random;

/**
 * Supplies a Random from a per-thread holder. The getClass call fails fast if the holder yields
 * null.
 */
public final class RandomProvider extends RandomProvider2 {
	public final PerThreadDefaultFactory randomHolder = new PerThreadDefaultFactory(2);

	@Override
	public final Random getRandom() {
		Object random = this.randomHolder.get();
		random.getClass();
		return (Random)random;
	}
}
