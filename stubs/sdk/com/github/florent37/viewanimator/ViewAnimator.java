package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for florent37's ViewAnimator (not served): a chain of steps, each an AnimationBuilder
 * over its views, played one after another through Android's AnimatorSet; the stop listener runs
 * when the last step ends.
 */
public class ViewAnimator {

    private final List<AnimationBuilder> steps = new ArrayList<>();
    AnimationListener.Stop stopListener;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addStep(views);
    }

    AnimationBuilder addStep(View... views) {
        AnimationBuilder step = new AnimationBuilder(this, views);
        steps.add(step);
        return step;
    }

    void start() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder step : steps) {
            animators.add(step.createAnimatorSet());
        }
        AnimatorSet chain = new AnimatorSet();
        chain.playSequentially(animators);
        chain.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        chain.start();
    }
}
