/*
 * Keeps the tint of a view's background drawable in step with three sources and reapplies it
 * whenever one changes. The sources are a tint set on the view itself, an explicit support tint
 * held in backgroundTint, and an internal tint looked up from the background resource id through
 * the shared DrawableTintHelper's resource manager. Every setter updates its TintSpec and then
 * calls applyBackgroundTint, which chooses one source and tints the current background.
 * loadFromAttributes is meant to run once with the view's XML attributes; later calls to
 * setBackgroundResource or resetBackground replace the internal tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    public TintSpec backgroundTint;
    /**
     * -1 marks that no background resource id is known; resetBackground restores this value.
     */
    public int backgroundResId = -1;
    public final DrawableTintHelper drawableManager;
    public final View view;
    public TintSpec internalBackgroundTint;
    public TintSpec tmpInfo;

    public BackgroundTintHelper(final View view) {
        super();
        this.view = view;
        this.drawableManager = DrawableTintHelper.getInstance();
    }

    public final void applyBackgroundTint() {
        final View view = this.view;
        final Drawable background = view.getBackground();
        if (background == null) {
            return;
        }
        if (this.internalBackgroundTint != null) {
            // One scratch TintSpec is reused across calls, so every field is cleared first;
            // otherwise a list or mode from an earlier call would be reapplied.
            if (this.tmpInfo == null) {
                this.tmpInfo = new TintSpec();
            }

            final TintSpec tmpInfo = this.tmpInfo;
            tmpInfo.tintList = null;
            tmpInfo.hasTintList = false;
            tmpInfo.tintMode = null;
            tmpInfo.hasTintMode = false;
            final WeakHashMap animators = ViewHelper.animatorMap;
            final ColorStateList tintList = view.getBackgroundTintList();
            if (tintList != null) {
                tmpInfo.hasTintList = true;
                tmpInfo.tintList = tintList;
            }
            final PorterDuff.Mode tintMode = view.getBackgroundTintMode();
            if (tintMode != null) {
                tmpInfo.hasTintMode = true;
                tmpInfo.tintMode = tintMode;
            }

            // The view's own tint is only consulted when an internal tint exists. For example,
            // with a resource-derived tint and a view tint mode of SRC_IN, the view's values win
            // and the method returns here.
            if (tmpInfo.hasTintList || tmpInfo.hasTintMode) {
                DrawableTintHelper.tintDrawable(background, tmpInfo, view.getDrawableState());
                return;
            }
        }

        // When the view carries no tint, an explicit support tint takes priority over the
        // resource-derived internal one.
        if (this.backgroundTint != null) {
            DrawableTintHelper.tintDrawable(background, this.backgroundTint, view.getDrawableState());
        } else if (this.internalBackgroundTint != null) {
            DrawableTintHelper.tintDrawable(background, this.internalBackgroundTint, view.getDrawableState());
        }
    }

    public final ColorStateList getSupportBackgroundTintList() {
        // Only the support tint is reported; a tint derived from the background resource is never
        // returned here.
        return this.backgroundTint != null ? this.backgroundTint.tintList : null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundTint != null ? this.backgroundTint.tintMode : null;
    }

    public final void loadFromAttributes(final AttributeSet attrs, final int defStyleAttr) {
        final View view = this.view;
        // The styled attributes must be recycled, which the finally block does even if reading a
        // value throws.
        final StyledAttributes tmpTyped = StyledAttributes.obtain(view.getContext(), attrs, StyleableIds.ViewBackgroundHelper, defStyleAttr, 0);
        final TypedArray a = tmpTyped.typedArray;
        final View target = this.view;
        ViewHelper.saveAttributeDataForStyleable(target, target.getContext(), StyleableIds.ViewBackgroundHelper, attrs, tmpTyped.typedArray, defStyleAttr, 0);
        try {
            if (a.hasValue(StyleableIds.ViewBackgroundHelper_android_background)) {
                // If the attribute holds no resource, the id falls back to -1.
                this.backgroundResId = a.getResourceId(StyleableIds.ViewBackgroundHelper_android_background, -1);
                final DrawableTintHelper manager = this.drawableManager;
                final Context context = view.getContext();
                final int resId = this.backgroundResId;
                final ColorStateList tintList;
                // The lookup locks the shared manager instance, so it is serialized with other
                // code that uses the same manager.
                synchronized (manager) {
                    tintList = manager.resourceManager.getTintList(context, resId);
                }
                // A resource with no tint list leaves any existing internal tint in place, unlike
                // setBackgroundResource, which clears it.
                if (tintList != null) {
                    this.setInternalBackgroundTintList(tintList);
                }
            }

            if (a.hasValue(StyleableIds.ViewBackgroundHelper_backgroundTint)) {
                final ColorStateList tintColor = tmpTyped.getColorStateList(StyleableIds.ViewBackgroundHelper_backgroundTint);
                // The tint is stored on the view itself, where applyBackgroundTint later reads it
                // back.
                view.setBackgroundTintList(tintColor);
            }

            if (a.hasValue(StyleableIds.ViewBackgroundHelper_backgroundTintMode)) {
                final int modeValue = a.getInt(StyleableIds.ViewBackgroundHelper_backgroundTintMode, -1);
                // The stored integer is converted with null as the fallback mode.
                final PorterDuff.Mode tintMode = TintModes.parseTintMode(modeValue, null);
                view.setBackgroundTintMode(tintMode);
            }
        } finally {
            tmpTyped.recycle();
        }
    }

    public final void resetBackground() {
        this.backgroundResId = -1;
        // setInternalBackgroundTintList already reapplies the tint, so the tint is applied twice
        // in this method.
        this.setInternalBackgroundTintList(null);
        this.applyBackgroundTint();
    }

    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        final DrawableTintHelper manager = this.drawableManager;
        ColorStateList tintList;
        // Without a manager, no lookup happens and the internal tint is cleared.
        if (manager != null) {
            final Context context = this.view.getContext();
            synchronized (manager) {
                tintList = manager.resourceManager.getTintList(context, resId);
            }
        } else {
            tintList = null;
        }

        this.setInternalBackgroundTintList(tintList);
        this.applyBackgroundTint();
    }

    public final void setInternalBackgroundTintList(ColorStateList tintList) {
        if (tintList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintSpec();
            }

            final TintSpec tintInfo = this.internalBackgroundTint;
            tintInfo.tintList = tintList;
            tintInfo.hasTintList = true;
        } else {
            // Passing null removes the internal tint, so applyBackgroundTint falls back to the
            // support tint alone.
            this.internalBackgroundTint = null;
        }

        this.applyBackgroundTint();
    }

    public final void setSupportBackgroundTintList(ColorStateList tintList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintSpec();
        }

        final TintSpec tintInfo = this.backgroundTint;
        tintInfo.tintList = tintList;
        // The flag is set even for a null list, so an explicit null counts as set; any tint mode
        // chosen earlier is kept.
        tintInfo.hasTintList = true;
        this.applyBackgroundTint();
    }

    public final void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintSpec();
        }

        final TintSpec tintInfo = this.backgroundTint;
        tintInfo.tintMode = tintMode;
        // Only the mode changes here; the support tint list stays as it was.
        tintInfo.hasTintMode = true;
        this.applyBackgroundTint();
    }
}
