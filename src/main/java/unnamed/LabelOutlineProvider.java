/*
 * Gives a view a rounded-rectangle outline the size of the MotionLabel, with the corner radius
 * read from the label in one of two ways chosen by shapeType.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class LabelOutlineProvider extends ViewOutlineProvider {
    public final MotionLabel label;
    // 0 rounds by a share of the smaller side, otherwise by a fixed radius
    public final int shapeType;

    public LabelOutlineProvider(MotionLabel label, int i) {
        this.shapeType = i;
        this.label = label;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.shapeType) {
            case 0: {
                MotionLabel motionLabel = this.label;
                int width = motionLabel.getWidth();
                int height = motionLabel.getHeight();
                // Radius is the smaller side times roundPercent, halved. For 200×100 with
                // roundPercent 1.0, the radius is 50, fully rounding the short ends; with 0.5 it
                // is 25.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * motionLabel.getRoundPercent()) / 2.0f);
                return;
            }
            default:
                MotionLabel motionLabel = this.label;
                // getRound is used directly as the radius in pixels, whatever the label's size.
                outline.setRoundRect(0, 0, motionLabel.getWidth(), motionLabel.getHeight(), motionLabel.getRound());
        }
    }
}
