package com.github.florent37.viewanimator;

/**
 * Stand-in for ViewAnimator's listeners (the library is not served): the end callback.
 */
public interface AnimationListener {

    interface Stop {
        void onStop();
    }
}
