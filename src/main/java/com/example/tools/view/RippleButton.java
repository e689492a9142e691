/*
 * Draws a round connect button: a background and an icon chosen by the connected state, with
 * ripple rings on top driven by several infinite, staggered ValueAnimators. Each animator writes
 * its layer's progress into progressList and invalidates; onDraw turns those values into each
 * ring's radius and alpha and colors the rings by state. The background and icon have fixed dp
 * sizes centered on the view, and touches outside the icon square go to the parent. Detaching
 * stops the animators and recycles the bitmaps; attaching again decodes any recycled ones and
 * restarts the animators.
 */
package com.example.tools.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableIds;
import unnamed.StyleableIds;

/**
 * 支持已连接/未连接图标与波纹动效（XML可配置属性，无外层圆环）
 */
public final class RippleButton extends View {
    
    // 尺寸参数 (dp)
    private final float buttonWidth = 160f; // 按钮图标宽度
    /**
     * Sizes are in dp and go through dp2px at each use; the icon size also sets the touch square.
     */
    private final float buttonHeight = 160f; // 按钮图标高度
    /**
     * The background is 16 dp wider than the icon, leaving an 8 dp rim around it, and the ripples
     * start at its edge.
     */
    private final float bgWidth = 176f; // 背景图标宽度（11:11比例）
    private final float bgHeight = 176f; // 背景图标高度
    
    // 一级属性（XML可配置）
    private int rippleColor = Color.parseColor("#E4F1F4");
    /**
     * Applied to the paint as pixels; parseAttrs converts this default from dp only when XML
     * attributes are present, so without them the stroke is 1 px.
     */
    private float rippleStrokeWidth = 1f;         // 波纹线宽(dp)
    /**
     * One ripple cycle; half of it is also the start stagger between layers.
     */
    private long animationDuration = 2000L;       // 动画周期(ms)
    private int rippleLayers = 3;                   // 波纹层数
    
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Animator i writes entry i of progressList; initAnimators rebuilds both lists together.
     */
    private final List<ValueAnimator> animators = new ArrayList<>();
    private final List<Float> progressList = new ArrayList<>();

    /**
     * Selects the background, icon and ripple color in onDraw; setConnected changes it and
     * requests the redraw.
     */
    private boolean isConnected = false;
    private float centerX = 0f;
    private float centerY = 0f;
    private float maxRadius = 0f;
    
    // 图标
    private Bitmap notConnectedBitmap;
    private Bitmap connectedBitmap;
    private Bitmap connectedBgBitmap;
    private Bitmap notConnectedBgBitmap;
    
    // 缩放后的图标缓存
    private Bitmap scaledNotConnectedBitmap;
    private Bitmap scaledConnectedBitmap;

    // 构造函数
    public RippleButton(Context context) {
        this(context, null, 0);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // 初始化Bitmap
        notConnectedBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_not_conned);
        connectedBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_conned);
        connectedBgBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_conned_bg);
        notConnectedBgBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_un_conned_bg);
        
        // Order matters: the attributes must be read before initPaints and initAnimators use the
        // color, width, duration and layer count, and the animators must exist before they are
        // started.
        parseAttrs(attrs);
        initPaints();
        initAnimators();
        startRippleAnimation();
    }

    private void parseAttrs(AttributeSet attrs) {
        if (attrs == null) return;

        // Each fallback is the field's current value, so unset attributes keep the defaults above.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.RippleButton);
        rippleColor = ta.getColor(StyleableIds.RippleButton_rippleColor, rippleColor);
        rippleStrokeWidth = ta.getDimension(StyleableIds.RippleButton_rippleStrokeWidth, dp2px(rippleStrokeWidth));
        animationDuration = ta.getInt(StyleableIds.RippleButton_animationDuration, (int) animationDuration);
        rippleLayers = ta.getInt(StyleableIds.RippleButton_rippleLayers, rippleLayers);

        ta.recycle();
    }

    private void initPaints() {
        // 波纹画笔（无外层圆环）
        ripplePaint.setColor(rippleColor);
        // The color set here is replaced on every draw by the state color, so only the style and
        // stroke width persist.
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setStrokeWidth(rippleStrokeWidth);
    }

    private void initAnimators() {
        // Clearing both lists keeps them the same length, which onDraw needs when it reads one
        // progress value per layer.
        animators.clear();
        progressList.clear();

        // 波纹动画（错开播放，循环扩散）
        for (int i = 0; i < rippleLayers; i++) {
            final int layerIndex = i;
            // The 0f slot gives the listener an index to set and makes a layer that has not
            // started draw at the background edge.
            progressList.add(0f);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(animationDuration);
            // Only the first start is delayed: with 3 layers and 2000 ms the layers begin at 0,
            // 1000 and 2000 ms, and each then repeats on its own cycle.
            animator.setStartDelay(i * animationDuration / 2);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                progressList.set(layerIndex, (float) animation.getAnimatedValue());
                invalidate();
            });
            animators.add(animator);
        }
    }

    private float dp2px(float dp) {
        // E.g. 160 dp at density 2.0 gives 320 px.
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    private float sp2px(float sp) {
        return sp * getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // E.g. a 300 x 400 px view gives the center (150, 200) and maxRadius 150.
        maxRadius = Math.min(w, h) / 2f;

        // 只在View尺寸有效时重新创建缩放后的图标
        if (w > 0 && h > 0) {
            recreateScaledBitmaps();
        }
    }

    /**
     * 重新创建缩放后的Bitmap，避免重复创建
     */
    private void recreateScaledBitmaps() {
        try {
            // 回收旧的缩放Bitmap
            if (scaledNotConnectedBitmap != null && !scaledNotConnectedBitmap.isRecycled()) {
                // The old scaled copies are recycled before replacement, so a size change does not
                // keep the previous pair alive.
                scaledNotConnectedBitmap.recycle();
            }
            if (scaledConnectedBitmap != null && !scaledConnectedBitmap.isRecycled()) {
                scaledConnectedBitmap.recycle();
            }

            // 根据新的maxRadius创建缩放后的Bitmap
            int connSize = (int) (maxRadius * 2);
            if (connSize > 0) {
                // E.g. maxRadius 150 gives 300 x 300 copies; any failure is swallowed by the catch
                // below.
                scaledNotConnectedBitmap = Bitmap.createScaledBitmap(notConnectedBitmap, connSize, connSize, true);
                scaledConnectedBitmap = Bitmap.createScaledBitmap(connectedBitmap, connSize, connSize, true);
            }
        } catch (Exception e) {
            // 忽略缩放失败
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();

        // 计算按钮矩形区域（与onDraw中保持一致）
        float buttonWidthPx = dp2px(buttonWidth);
        float buttonHeightPx = dp2px(buttonHeight);
        float buttonLeft = centerX - buttonWidthPx / 2f;
        float buttonRight = centerX + buttonWidthPx / 2f;
        float buttonTop = centerY - buttonHeightPx / 2f;
        float buttonBottom = centerY + buttonHeightPx / 2f;

        // 只拦截按钮矩形区域内的触摸事件
        if (touchX >= buttonLeft && touchX <= buttonRight &&
            touchY >= buttonTop && touchY <= buttonBottom) {
            return super.onTouchEvent(event); // 按钮区域正常处理
        } else {
            // Touches on the ripples or the background rim fall here and go to the parent.
            return false; // 其他区域不消费事件，传递给父容器
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // 确保View已经测量和布局完成
        if (getWidth() <= 0 || getHeight() <= 0) return;

        // 按连接状态更新波纹颜色
        updateButtonState();

        // 1. 绘制背景圆 - 绘制在最底层
        float bgSizePx = dp2px(bgWidth);
        // The background is rescaled from its source bitmap on every draw to 176 dp, e.g. 352 px
        // at density 2, and centered.
        try {
            Bitmap bgBitmap = isConnected ?
                    Bitmap.createScaledBitmap(connectedBgBitmap, (int) bgSizePx, (int) bgSizePx, true) :
                    Bitmap.createScaledBitmap(notConnectedBgBitmap, (int) bgSizePx, (int) bgSizePx, true);
            canvas.drawBitmap(bgBitmap, centerX - bgSizePx / 2f, centerY - bgSizePx / 2f, bitmapPaint);
        } catch (Exception e) {
            // 忽略背景图标绘制异常
        }

        // 2. 绘制图标 - 绘制在波纹层下方
        float connSizePx = dp2px(buttonWidth);
        try {
            if (isConnected) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(connectedBitmap, (int) connSizePx, (int) connSizePx, true);
                canvas.drawBitmap(scaledBitmap, centerX - connSizePx / 2f, centerY - connSizePx / 2f, bitmapPaint);
            } else {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(notConnectedBitmap, (int) connSizePx, (int) connSizePx, true);
                canvas.drawBitmap(scaledBitmap, centerX - connSizePx / 2f, centerY - connSizePx / 2f, bitmapPaint);
            }
        } catch (Exception e) {
            // 忽略图标绘制异常
        }


        // 3. 绘制波纹 - 绘制在最上层
        try {
            for (int i = 0; i < rippleLayers; i++) {
                float progress = progressList.get(i);
                // Alpha falls linearly with progress: 204 at 0, 102 at 0.5 and 0 at 1. It is set
                // after updateButtonState's setColor, so the color's own alpha does not replace
                // it.
                float alpha = (1f - progress) * 204f; // 更明显的波纹透明度
                ripplePaint.setAlpha((int) alpha);
                // The radius grows from the background radius to 1.5 times it, e.g. from 176 to
                // 264 px for a 352 px background.
                float radius = (progress * 0.5f + 1f) * (bgSizePx / 2f);
                canvas.drawCircle(centerX, centerY, radius, ripplePaint); // 波纹从背景边缘向外扩散
            }
        } catch (Exception e) {
            // 忽略波纹绘制异常
        }
    }

    /** 启动动画 */
    public final void startRippleAnimation() {
        // Called from the constructor, so the ripples run as soon as the view exists, even before
        // it is attached.
        for (ValueAnimator animator : animators) {
            animator.start();
        }
    }

    /** 停止动画 */
    public final void stopRippleAnimation() {
        // After cancel the listeners stop writing progress, so the zeros set below stay until the
        // animators start again.
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        
        // 重置所有动画进度为0
        for (int i = 0; i < progressList.size(); i++) {
            progressList.set(i, 0f);
        }
        
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 重新附加时恢复已释放的图标
        if (notConnectedBitmap.isRecycled()) {
            // onDetachedFromWindow recycles these bitmaps, so a view attached again decodes them
            // here; on the first attach none are recycled.
            notConnectedBitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.ic_not_conned);
        }
        if (connectedBitmap.isRecycled()) {
            connectedBitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.ic_conned);
        }
        if (connectedBgBitmap.isRecycled()) {
            connectedBgBitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.ic_conned_bg);
        }
        if (notConnectedBgBitmap.isRecycled()) {
            notConnectedBgBitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.ic_un_conned_bg);
        }
        if (getWidth() > 0 && getHeight() > 0) {
            recreateScaledBitmaps();
        }
        // 重新启动已停止的动画
        for (ValueAnimator animator : animators) {
            // Cancelled animators report not started and run again here; animators the constructor
            // started are left alone on the first attach.
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRippleAnimation();
        releaseBitmapResources();
    }

    /**
     * 释放图片资源以避免OOM
     */
    private void releaseBitmapResources() {
        // 释放原始Bitmap
        if (!notConnectedBitmap.isRecycled()) {
            // Recycled originals are decoded again in onAttachedToWindow, and the scaled copies
            // are rebuilt there only if the view already has a size.
            notConnectedBitmap.recycle();
        }
        if (!connectedBitmap.isRecycled()) {
            connectedBitmap.recycle();
        }
        if (!connectedBgBitmap.isRecycled()) {
            connectedBgBitmap.recycle();
        }
        if (!notConnectedBgBitmap.isRecycled()) {
            notConnectedBgBitmap.recycle();
        }
        // 释放缩放后的Bitmap
        if (scaledNotConnectedBitmap != null && !scaledNotConnectedBitmap.isRecycled()) {
            scaledNotConnectedBitmap.recycle();
        }
        if (scaledConnectedBitmap != null && !scaledConnectedBitmap.isRecycled()) {
            scaledConnectedBitmap.recycle();
        }
    }

    /** 更新按钮状态 */
    private void updateButtonState() {
        // Connected uses the configured ripple color (light by default) and not connected uses the red one.
        int newRippleColor = isConnected ? rippleColor : Color.parseColor("#D81B60");
        // 更新颜色
        ripplePaint.setColor(newRippleColor);
    }

    public final boolean isAnimationRunning() {
        // A layer still in its start delay does not count as running, but the first layer has no
        // delay.
        if (animators == null || animators.isEmpty()) return false;
        for (ValueAnimator animator : animators) {
            if (animator.isRunning()) return true;
        }
        return false;
    }

    public final boolean isConnected() {
        return isConnected;
    }

    public final void setConnected(boolean connected) {
        if (isConnected != connected) {
            isConnected = connected;
            invalidate(); // 触发重绘
        }
    }
}
