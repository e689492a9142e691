/*
 * Kotlin lambda singleton that accepts a sidecar display feature only when its type is 1 or 2.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureFilter extends kotlin.jvm.internal.Lambda implements UnaryFunction {
    public static final DisplayFeatureFilter INSTANCE = new DisplayFeatureFilter(1);

    public DisplayFeatureFilter(int arity) {
        super(arity);
    }

    /**
     * getClass() throws on a null feature. Any other type value, for example 0 or 3, gives false.
     */
    public final Boolean isSupportedType(SidecarDisplayFeature displayFeature) {
        displayFeature.getClass();
        boolean hingeOrFoldType = displayFeature.getType() == 1 || displayFeature.getType() == 2;
        return hingeOrFoldType;
    }

    /**
     * Casts the argument, so an object that is not a SidecarDisplayFeature throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p) {
        return isSupportedType((SidecarDisplayFeature) p);
    }
}
