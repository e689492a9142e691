/*
 * Renders a Drawable into a Bitmap sized from the target size and scale mode, reusing the
 * drawable's own bitmap when config and dimensions already match.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil3.size.Scale
import coil3.size.Size
import coil3.size.pxOrElse
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object TransformerConfigs {
    /**
     * Draws the drawable into a bitmap of the config, scaled to fit or fill the size. A drawable
     * with no intrinsic size counts as 512 x 512. With allowInexactSize it is never scaled up.
     */
    fun toBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: Size,
        scale: Scale,
        allowInexactSize: Boolean,
    ): Bitmap {
        val srcWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: 512
        val srcHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: 512
        // An undefined target side falls back to the source side, a ratio of 1; e.g. a 200x100
        // source into 100x100 gives 0.5 and 1.0.
        val widthPercent = size.width.pxOrElse { srcWidth }.toDouble() / srcWidth
        val heightPercent = size.height.pxOrElse { srcHeight }.toDouble() / srcHeight
        // FIT takes the smaller ratio so the whole image fits (100x50); FILL takes the larger so
        // the target is covered (200x100).
        var multiplier = if (scale == Scale.FIT) min(widthPercent, heightPercent) else max(widthPercent, heightPercent)
        if (allowInexactSize) multiplier = min(multiplier, 1.0)
        // Rounding may yield 0, so each side stays at least 1 pixel.
        val width = (multiplier * srcWidth).roundToInt().coerceAtLeast(1)
        val height = (multiplier * srcHeight).roundToInt().coerceAtLeast(1)
        if (drawable is BitmapDrawable && drawable.bitmap.config == config &&
            drawable.bitmap.width == width && drawable.bitmap.height == height
        ) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(width, height, config)
        // Bounds are restored after drawing so the drawable's placement elsewhere is unchanged.
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
