/*
 * An Android IInterface that adds no members of its own.
 */
package unnamed;

import android.os.IInterface;

public interface AidlInterface extends IInterface {
}
