/*
 * Builds a camera tag bundle backed by an Android ArrayMap; create supplies a new empty map.
 */
package unnamed;

import android.util.ArrayMap;
import androidx.camera.core.impl.TagBundle;

public final class ArrayMapWrapper extends TagBundle {
    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap());
    }

    public ArrayMapWrapper(ArrayMap map) {
        super(map);
    }
}
