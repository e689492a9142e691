/*
 * Adapts one of two targets into a Drawable, and the kind value picks which. With kind 0, drawing
 * and outlines come from an ActionBarContainer's background drawables. With any other kind,
 * drawing is delegated to an ImageDescriptor and the default outline is used. Alpha and color
 * filter calls are ignored, and opacity is reported as 0 for every kind.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class DrawableWrapper extends Drawable {
    /**
     * 0 means target is treated as an ActionBarContainer, and any other value means it is treated
     * as an ImageDescriptor.
     */
    public final int kind;
    /**
     * Cast to the type implied by kind on every draw; a mismatched object fails with
     * ClassCastException there.
     */
    public final Object target;

    public DrawableWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) obj;
                // In split mode only the split background is painted; the main and stacked
                // backgrounds are skipped even if they are set.
                if (actionBarContainer.mIsSplit) {
                    Drawable drawable = actionBarContainer.mSplitBackground;
                    if (drawable != null) {
                        drawable.draw(canvas);
                        return;
                    }
                    return;
                }
                Drawable drawable2 = actionBarContainer.mBackground;
                if (drawable2 != null) {
                    drawable2.draw(canvas);
                }
                // The stacked background is painted after the main one, so it lies on top, and
                // only while the container is stacked.
                Drawable drawable3 = actionBarContainer.mStackedBackground;
                if (drawable3 != null && actionBarContainer.mIsStacked) {
                    drawable3.draw(canvas);
                    return;
                }
                return;
            default:
                ((ImageDescriptor) obj).draw(canvas);
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void getOutline(Outline outline) {
        switch (this.kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.target;
                // Chooses the outline source the same way draw does, but never consults the
                // stacked background; with no matching drawable the outline is left untouched.
                if (actionBarContainer.mIsSplit) {
                    if (actionBarContainer.mSplitBackground != null) {
                        actionBarContainer.mSplitBackground.getOutline(outline);
                        return;
                    }
                    return;
                }
                Drawable drawable = actionBarContainer.mBackground;
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                }
                return;
            // Non-container kinds fall back to the default Drawable outline.
            default:
                super.getOutline(outline);
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        // Alpha changes are ignored.
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        // Color filters are ignored.
    }

    private final void onAlphaChanged(int alpha) {
    }

    private final void onColorFilterChanged(ColorFilter colorFilter) {
    }

    private final void onOpacityChanged(int opacity) {
    }

    private final void onTintChanged(ColorFilter color) {
    }
}
