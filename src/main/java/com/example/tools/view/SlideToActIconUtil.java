/*
 * Builds icon animators for SlideToActView and wraps a few drawable operations. createIconAnimator
 * returns a ValueAnimator that either fades the drawable's alpha from 0 to 255 or, for a platform
 * animated vector above API 24, starts the drawable's own animation once on the first update. The
 * other helpers load a themed drawable, start or stop an animated vector (platform or compat) and
 * set a tint; drawable types they do not handle are left as they are.
 */
package com.example.tools.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.jvm.internal.Ref;

import unnamed.AnimatorUpdateDispatcher;

/** 图标加载与颜色、透明度和动画更新工具 */
public final class SlideToActIconUtil {

    public static final SlideToActIconUtil INSTANCE = new SlideToActIconUtil();

    private SlideToActIconUtil() {
    }

    /** 根据透明度更新图标显示 */
    public static void updateIconAlpha(Drawable drawable, SlideToActView view, ValueAnimator animator) {
        applyIconAlpha(drawable, view, animator);
    }

    private static final void applyIconAlpha(Drawable drawable, SlideToActView view, ValueAnimator animator) {
        // Expects an int animator such as the 0 to 255 fade; a float-valued animator would fail
        // this cast.
        int alpha = (Integer) animator.getAnimatedValue();
        drawable.setAlpha(alpha);
        view.invalidate();
    }

    /** 检查是否需要降级到淡入淡出动画 */
    private final boolean fallbackToFadeAnimation(Drawable drawable) {
        // API 24 and below always fade; newer versions also fade unless the drawable is a platform
        // AnimatedVectorDrawable, so an AnimatedVectorDrawableCompat takes the fade path too.
        return (Build.VERSION.SDK_INT <= 24) || !(drawable instanceof AnimatedVectorDrawable);
    }

    /** 创建图标动画器（淡入淡出或动画矢量） */
    public final ValueAnimator createIconAnimator(SlideToActView view, Drawable drawable, ValueAnimator.AnimatorUpdateListener updateListener) {
        if (fallbackToFadeAnimation(drawable)) {
            ValueAnimator animator = ValueAnimator.ofInt(0, 255);
            animator.addUpdateListener(updateListener);
            // The caller's listener is added first, so it receives each alpha value before this
            // one.
            animator.addUpdateListener(new AnimatorUpdateDispatcher(3, drawable, view));
            return animator;
        } else {
            // A single-value animator only supplies the update ticks; the visible motion comes
            // from the drawable's own animation.
            ValueAnimator animator = ValueAnimator.ofInt(0);
            // The flag is never reset, so running this same animator again does not restart the
            // drawable.
            Ref.BooleanRef started = new Ref.BooleanRef();
            animator.addUpdateListener(updateListener);
            animator.addUpdateListener(animation -> {
                if (!started.element) {
                    INSTANCE.startIconAnimation$app(drawable);
                    view.invalidate();
                    started.element = true;
                }
            });
            return animator;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final Drawable loadIconCompat$app(Context context, int resId) {
        // Uses the context's theme so that theme attributes in the drawable resolve.
        return context.getResources().getDrawable(resId, context.getTheme());
    }

    public final void startIconAnimation$app(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        } else if (drawable instanceof AnimatedVectorDrawableCompat) {
            ((AnimatedVectorDrawableCompat) drawable).start();
        }
    }

    public final void stopIconAnimation$app(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).stop();
        } else if (drawable instanceof AnimatedVectorDrawableCompat) {
            ((AnimatedVectorDrawableCompat) drawable).stop();
        }
    }

    public final void tintIconCompat$app(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
