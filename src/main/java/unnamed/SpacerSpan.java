package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

/**
 * Span that reserves the width of the given number of spaces when drawn
 *
 * <p>This Span is simply used to reserve horizontal space in a Spannable. It does not control
 * any vertical layout.
 */
public final class SpacerSpan extends ReplacementSpan {
   public final int width;
    public SpacerSpan(int width) {
        this.width = width;
    }

    /**
     * Draws nothing, because the span only reserves horizontal space.
     */
    @Override
    public final void draw(
            @NonNull Canvas canvas,
            CharSequence text,
            @IntRange(from = 0) int start,
            @IntRange(from = 0) int end,
            float x,
            int top,
            int y,
            int bottom,
            @NonNull Paint paint) {
    }

    /**
     * getSize returns the width of {@code width} spaces measured with the given paint.
     */
    @Override
    public final int getSize(
            @NonNull Paint paint,
            CharSequence text,
            @IntRange(from = 0) int start,
            @IntRange(from = 0) int end,
            @Nullable Paint.FontMetricsInt fm) {
        // Follows the paint's font and text size. The cast drops any fraction, so three spaces
        // measuring 14.7 give 14. fm is left untouched, so line height is unaffected.
        return (int) paint.measureText(
                StringsKt.repeat(" ", width));
    }
}
