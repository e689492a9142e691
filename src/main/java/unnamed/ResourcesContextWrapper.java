/*
 * An abstract ContextWrapper created with no base context, plus a static check that reads a
 * context's resources and the ResourceIds.resourceId field when those resources are not a
 * ResourcesWrapper.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourcesContextWrapper extends ContextWrapper {

    public static final Object PLACEHOLDER = null;

    protected ResourcesContextWrapper() {
        super(null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof ResourcesWrapper)) {
            // the resources are only fetched; the result is not used
            context.getResources();
            int resourceId = ResourceIds.resourceId;
        }
    }

}
