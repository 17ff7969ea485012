/*
 * Animates a view's layout height each frame and calls requestLayout so the parent reflows. expand
 * measures the wrap height first and grows from 1 px to it. collapse shrinks from the current
 * measured height and hides the view at the end. Both finish with WRAP_CONTENT, and both take
 * about one millisecond per dp of height.
 */
package com.elnodor.growers.android.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height animations that show (expand) or hide (collapse) a view, taking about 1 ms per dp.
 */
public class AnimationUtil {

    private AnimationUtil() {
    }

    public static void expand(final View view) {
        // Calling expand on a visible view, or collapse on a hidden one, does nothing.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // The width is fixed at the parent's width and the height is left unbounded, so the
        // measured height is the full wrapped height the view would take.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Starts from 1 px: a height of 0 would not be laid out at all.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // For example, a 200 px target is 100 px halfway through. The last frame switches
                // to WRAP_CONTENT so the view can later resize with its content.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            // Reports that the animation changes the view's bounds, so the parent is laid out
            // again on each frame.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(durationFor(view, targetHeight));
        view.startAnimation(animation);
    }

    public static void collapse(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Uses the height from the last measure pass, so the view must have been laid out at least
        // once.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // For example, 200 px at a quarter of the way gives 200 − 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(durationFor(view, initialHeight));
        view.startAnimation(animation);
    }

    /**
     * Converts pixels to dp and uses the result as milliseconds: 300 px at density 2.0 gives 150
     * ms.
     */
    private static long durationFor(View view, int heightPx) {
        return (long) (heightPx / view.getContext().getResources().getDisplayMetrics().density);
    }
}
