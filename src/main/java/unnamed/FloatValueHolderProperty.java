/*
 * Adapts either a FloatValueHolder or a platform FloatProperty into a FloatPropertyCompat, so one
 * animation type can drive both. Each constructor fixes kind, and getValue and setValue switch on
 * it. Kind 0 ignores the passed object and reads or writes the holder, while any other kind
 * forwards the object to the delegate property.
 */
package unnamed;

import android.util.FloatProperty;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;

public final class FloatValueHolderProperty extends FloatPropertyCompat {

  /**
   * 0 for a FloatValueHolder target and 1 for a FloatProperty delegate; it picks the cast used on
   * target.
   */
  public final int kind;
  public final Object target;

  public FloatValueHolderProperty(FloatValueHolder floatValueHolder) {
    super("FloatValueHolder");
    kind = 0;
    target = floatValueHolder;
  }

  public FloatValueHolderProperty(String propertyName, FloatProperty<?> delegate) {
    super(propertyName);
    kind = 1;
    target = delegate;
  }

  @Override
  public final float getValue(Object object) {
    switch (kind) {
      case 0:
        return ((FloatValueHolder) target).getValue();
      default:
        return ((FloatProperty<Object>) target).get(object);
    }
  }

  @Override
  public final void setValue(Object object, float value) {
    switch (kind) {
      case 0:
        ((FloatValueHolder) target).setValue(value);
        break;
      default:
        ((FloatProperty<Object>) target).setValue(object, value);
        break;
    }
  }
}
