/*
 * Abstract layer passing its Bundle up to BundlePayload unchanged.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleInput extends BundlePayload {
    public BundleInput(Bundle bundle) {
        super(bundle);
    }
}
