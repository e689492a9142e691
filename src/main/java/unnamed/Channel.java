package unnamed;

import kotlin.Lazy;

/**
 * A value computed on first use.
 */
public interface Channel extends Lazy {
}
