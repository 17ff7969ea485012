package com.elnodor.android.common.animations;

import android.animation.Animator;

/**
 * An animator listener that does nothing, so a user overrides only the callbacks it needs.
 */
public abstract class StubAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
