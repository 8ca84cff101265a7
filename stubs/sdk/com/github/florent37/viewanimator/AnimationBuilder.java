/*
 * Collects one ObjectAnimator per view and property, then plays them together as one step with
 * this builder's duration and interpolator; values given after dp() are scaled by each view's
 * density.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ViewAnimator's step builder (the library is not served): property animations of
 * its views, played together with one duration and interpolator. After dp(), values are in dp.
 */
public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private boolean inDp;
    private long duration = -1;
    private Interpolator interpolator;

    AnimationBuilder(ViewAnimator viewAnimator, View[] views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    public AnimationBuilder fadeIn() {
        return alpha(0f, 1f);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha, false);
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y, inDp);
    }

    public AnimationBuilder dp() {
        inDp = true;
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.stopListener = stopListener;
        return this;
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.addStep(views);
    }

    public void start() {
        viewAnimator.start();
    }

    private AnimationBuilder property(String name, float[] values, boolean dp) {
        for (View view : views) {
            float[] scaled = values.clone();
            if (dp) {
                for (int i = 0; i < scaled.length; i++) {
                    scaled[i] *= view.getResources().getDisplayMetrics().density;
                }
            }
            animators.add(ObjectAnimator.ofFloat(view, name, scaled));
        }
        return this;
    }

    Animator createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        if (duration >= 0) {
            set.setDuration(duration);
        }
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        return set;
    }
}
