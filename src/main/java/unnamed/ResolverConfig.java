package unnamed;

import android.content.Context;

/**
 * Kind 2: once the camera system is up, hands it and the app's context to the shared provider and
 * returns the provider.
 */
public final class ResolverConfig {
    public final Context context;
    public final int kind;

    public ResolverConfig(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object invoke(Object input) {
        DependencyHolder provider = DependencyHolder.INSTANCE;
        provider.cameraX = input;
        provider.context = context.getApplicationContext();
        return provider;
    }
}
