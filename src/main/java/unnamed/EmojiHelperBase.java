package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

// Emoji support of one TextView: its filters, transformation, all-caps and enabled state.
public abstract class EmojiHelperBase {
    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract TransformationMethod applyTransformation(TransformationMethod method);

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setSingleLine(boolean enabled);

    public abstract boolean isAllCaps();
}
