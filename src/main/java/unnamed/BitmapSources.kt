/*
 * Wraps a bitmap as a shareable BitmapSource whose size is the bitmap's allocated bytes and which
 * draws it unscaled at the canvas origin.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A BitmapSource of the bitmap, drawn at its own size.
 */
fun BitmapSource(bitmap: Bitmap): BitmapSource = object : BitmapSource {
    override fun getBitmap(): Bitmap = bitmap

    // Uses allocationByteCount, so a reused bitmap reports all the memory it holds.
    override val size: Long
        get() = bitmap.allocationByteCount.toLong()

    override val width: Int
        get() = bitmap.width

    override val height: Int
        get() = bitmap.height

    override val shareable: Boolean
        get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
