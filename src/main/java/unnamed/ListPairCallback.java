/*
 * A single-method callback that delivers two lists together.
 */
package unnamed;

import java.util.List;

public interface ListPairCallback {
	void onResult(List first, List second);
}
