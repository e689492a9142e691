/*
 * A single shared camera TagBundle backed by an empty ArrayMap.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.camera.core.impl.TagBundle;

public final class Request2 extends TagBundle {
    public static final Request2 DEFAULT = new Request2();

    private Request2() {
        super(new ArrayMap<>());
    }
}
