package unnamed;

import androidx.activity.result.ActivityResultRegistry;

// An activity's result registry, whose launches post their results back through dispatchResult.
public abstract class ActivityResultRegistryImpl extends ActivityResultRegistry {
}
