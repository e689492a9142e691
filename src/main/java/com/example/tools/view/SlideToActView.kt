package com.example.tools.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.example.tools.R

/**
 * A slider that the user drags from left to right to confirm; reaching the end calls
 * [onSlideCompleteListener] once. Released earlier, the handle slides back.
 */
class SlideToActView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnSlideCompleteListener {
        fun onSlideComplete(view: SlideToActView)
    }

    var onSlideCompleteListener: OnSlideCompleteListener? = null

    private val text: CharSequence = "向右滑动完成验证"

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_d81b60)
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        textSize = 16 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val arrowIcon: Drawable =
        SlideToActIconUtil.INSTANCE.`loadIconCompat$app`(context, R.drawable.slidetoact_ic_arrow).mutate()
    private val checkIcon: Drawable =
        SlideToActIconUtil.INSTANCE.`loadIconCompat$app`(context, R.drawable.slidetoact_ic_check).mutate()
    private val rect = RectF()

    /** The handle's offset from the left edge, in pixels. */
    private var position = 0
    private var dragging = false
    private var completed = false

    private val handleSize get() = height
    private val maxPosition get() = (width - handleSize).coerceAtLeast(0)

    init {
        SlideToActIconUtil.INSTANCE.`tintIconCompat$app`(arrowIcon, trackPaint.color)
        checkIcon.alpha = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = resolveSize((56 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (completed) {
            drawCentered(canvas, checkIcon, width / 2)
            return
        }
        val progress = if (maxPosition == 0) 0f else position.toFloat() / maxPosition
        textPaint.alpha = ((1 - progress) * 255).toInt()
        val textY = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text.toString(), width / 2f + handleSize / 2f, textY, textPaint)
        val inset = height * 0.1f
        rect.set(position + inset, inset, position + handleSize - inset, height - inset)
        canvas.drawRoundRect(rect, radius, radius, handlePaint)
        drawCentered(canvas, arrowIcon, position + handleSize / 2)
    }

    private fun drawCentered(canvas: Canvas, icon: Drawable, centerX: Int) {
        val half = height / 4
        icon.setBounds(centerX - half, height / 2 - half, centerX + half, height / 2 + half)
        icon.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (completed || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the handle starts a slide.
                if (event.x < position || event.x > position + handleSize) return false
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                position = (event.x - handleSize / 2f).toInt().coerceIn(0, maxPosition)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (position >= maxPosition) complete() else slideBack()
            }
        }
        return true
    }

    private fun slideBack() {
        ValueAnimator.ofInt(position, 0).apply {
            addUpdateListener {
                position = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    private fun complete() {
        completed = true
        SlideToActIconUtil.INSTANCE.createIconAnimator(this, checkIcon) { invalidate() }.start()
        onSlideCompleteListener?.onSlideComplete(this)
    }
}
