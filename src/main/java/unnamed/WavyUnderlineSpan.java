/*
 * Draws a red zigzag under each line's text as a line background, sized in density-scaled pixels.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public final class WavyUnderlineSpan implements LineBackgroundSpan {

    public final int color;
    public final float strokeWidth;
    public final float waveRadius;

    public WavyUnderlineSpan() {
        color = Color.RED;
        // At density 2 this gives a 2.5 px stroke and a 6.5 px wave radius.
        strokeWidth = 1f * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        waveRadius = 3f * Resources.getSystem().getDisplayMetrics().density + 0.5f;
    }

    @Override
    public final void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
        float textWidth = p.measureText(text, start, end);

        Paint wavyPaint = new Paint(p);
        wavyPaint.setColor(color);
        wavyPaint.setStrokeWidth(strokeWidth);

        float radius = waveRadius;
        float startX = left;
        float unitY = bottom;
        // Each pass draws one rising and one falling stroke spanning 2*radius, so the zigzag can
        // run past the text by up to one period; e.g. radius 6.5 over 20 px of text draws two
        // periods ending at 26.
        while (startX < left + textWidth) {
            c.drawLine(startX, unitY, startX + radius, unitY - radius, wavyPaint);
            startX += 2 * radius;
            c.drawLine(startX - radius, unitY - radius, startX, unitY, wavyPaint);
        }
    }
}
