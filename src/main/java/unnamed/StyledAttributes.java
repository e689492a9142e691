/*
 * Wraps a TypedArray from Context.obtainStyledAttributes and resolves entries through AppCompat
 * and resource-compat helpers before falling back to the plain TypedArray getters. Create it with
 * obtain, read values by attribute index, and call recycle when done; after that the array must
 * not be read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.res.ResourcesCompat.FontCallback;

/**
 * A simple wrapper for a TypedArray which deals with various helper methods for returning values
 * such as colors.
 */
public final class StyledAttributes {
    /**
     * Scratch value reused across font lookups, created lazily on the first getFont call that
     * finds a resource id.
     */
    public TypedValue typedValue;
    public final Context context;
    public final TypedArray typedArray;

    public StyledAttributes(Context context, TypedArray a) {
        this.context = context;
        this.typedArray = a;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, final int[] attrs) {
        TypedArray a = context.obtainStyledAttributes(set, attrs);
        return new StyledAttributes(context, a);
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, final int[] attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        return new StyledAttributes(context, a);
    }

    public final ColorStateList getColorStateList(final int index) {
        // The resource-id path is preferred so AppCompatResources can resolve the list; with no
        // id, or a null result, TypedArray's own getter is used.
        if (this.typedArray.hasValue(index)) {
            final int resId = this.typedArray.getResourceId(index, 0);
            if (resId != 0) {
                final ColorStateList value = AppCompatResources.getColorStateList(this.context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return this.typedArray.getColorStateList(index);
    }

    public final Drawable getDrawable(final int index) {
        if (this.typedArray.hasValue(index)) {
            final int resId = this.typedArray.getResourceId(index, 0);
            // A non-zero id goes through DrawableUtils; otherwise, for example for an inline color
            // value with no resource id, TypedArray resolves the drawable itself.
            if (resId != 0) {
                return DrawableUtils.getDrawable(this.context, resId);
            }
        }
        return this.typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, this returns null when the attribute holds no resource reference, and it
     * fetches through the shared DrawableTintHelper's manager while holding that helper's lock.
     */
    public final Drawable getCachedDrawable(final int index) {
        if (this.typedArray.hasValue(index)) {
            final int resId = this.typedArray.getResourceId(index, 0);
            if (resId != 0) {
                final DrawableTintHelper inst = DrawableTintHelper.getInstance();
                final Context context = this.context;
                synchronized (inst) {
                    return inst.drawableManager.getDrawable(context, resId);
                }
            }
        }
        return null;
    }

    public final Typeface getFont(final int index, final int style, final FontCallback fontCallback) {
        // A zero id means the attribute is missing or is not a reference, and null is returned
        // before any scratch value is made.
        final int resId = this.typedArray.getResourceId(index, 0);
        if (resId == 0) {
            return null;
        }
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        // no font is loaded for a restricted context
        if (this.context.isRestricted()) {
            return null;
        }
        return ResourcesCompat.getFont(this.context, resId, this.typedValue, style, fontCallback);
    }

    public final void recycle() {
        this.typedArray.recycle();
    }
}
