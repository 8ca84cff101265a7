/*
 * Coordinator behavior that slides a bottom bar down out of view on positive consumed scroll
 * deltas and back on negative ones. It also keeps a Snackbar's bottom margin level with the bar's
 * visible top. onNestedScroll picks a direction, and handleScrollDirection flips hidden only on a
 * real change. animateTranslation then moves the view with an ObjectAnimator below KitKat or a
 * ViewPropertyAnimatorCompat otherwise. During either animation the visible height (measured
 * height minus translationY plus heightOffset) goes to the HeightChangeListener. The snackbar is
 * captured in adjustSnackbarMargin when layoutDependsOn sees it, and only the ObjectAnimator path
 * keeps its margin in step while animating.
 */
package com.brivono.common.ui.widget.bottomnavigation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorUpdateListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.brivono.common.R;

/**
 * <p>Behavior for BottomNavigation that allows to auto-hide the component on scroll event</p>
 */
public class AHBottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {

    // Behavior
    //
    private boolean hidden = false;
    /**
     * -1 means no snackbar has been seen yet; it is set once from the first snackbar's height.
     */
    private int snackbarHeight = -1;

    // Tab Layout
    //
    private TabLayout tabLayout;

    // Bottom Navigation
    //
    private int tabLayoutId;

    // Bottom Navigation Height Handler
    //
    private BottomNavigation.HeightChangeListener heightChangeListener;
    /**
     * Added to every height reported to heightChangeListener.
     */
    private float heightOffset = 0f;

    // Tab Layout Change Handler
    private boolean pendingFabRestorePosition = false;

    // Translation Handler
    //
    private ObjectAnimator objectAnimator;
    /**
     * Built on the first animateCompat call for the child passed then, and reused afterwards.
     */
    private ViewPropertyAnimatorCompat translationAnimator;
    private static final Interpolator interpolator = new LinearOutSlowInInterpolator();

    // Snackbar
    //
    private Snackbar.SnackbarLayout snackbarLayout;

    // Other
    //
    private float lastOffset = 0f;
    private int initialOffset = 0;
    private float unusedOffsetL = 0f;
    private float unusedOffsetM = 0f;

    /**
     * When false, scrolling no longer moves the view; hide() still does, since it passes now as
     * true.
     */
    private boolean enabled = true;

    public AHBottomNavigationBehavior() {
        super();
    }

    /**
     * Used when the behavior is inflated from XML; reads the optional tabLayoutId attribute.
     */
    public AHBottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AHBottomNavigationBehavior_Params);
        // NO_ID when the attribute is absent, and onLayoutChild then skips the lookup.
        tabLayoutId = a.getResourceId(R.styleable.AHBottomNavigationBehavior_Params_tabLayoutId, View.NO_ID);
        a.recycle();
    }

    public AHBottomNavigationBehavior(boolean enabled, int offset) {
        super();
        this.enabled = enabled;
        this.initialOffset = offset;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {

        // The parent layout runs first. The TabLayout lookup is then repeated on each layout until
        // it finds one.
        boolean layoutChild = super.onLayoutChild(parent, child, layoutDirection);

        if (tabLayout == null && tabLayoutId != View.NO_ID) {
            tabLayout = findTabLayout(child);
        }

        return layoutChild;
    }

    private TabLayout findTabLayout(View view) {
        // An id of 0 is treated like no id.
        if (tabLayoutId == 0) {
            return null;
        }
        // Searches only the child's own subtree, so the TabLayout must sit inside the navigation
        // view.
        return view.findViewById(tabLayoutId);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Returning true makes the snackbar a dependency; the margin is also adjusted on each of
        // these checks, not only on changes.
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            adjustSnackbarMargin(child, dependency);
            return true;
        }
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Positive consumed dy hides the view, negative shows it, and 0 leaves it alone.
        if (dyConsumed < 0) {
            handleScrollDirection(child, SCROLL_DIR_DOWN);
        } else if (dyConsumed > 0) {
            handleScrollDirection(child, SCROLL_DIR_UP);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // An exact vertical axis is accepted at once. Other values go to the superclass, which
        // accepts any value with the vertical bit set.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            return true;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onScrollChanged(CoordinatorLayout coordinatorLayout, V child, int scrollDirection, int dy, int totalDyUnconsumed) {
    }

    @Override
    public void onScrollPreConsumed(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int scrollDirection) {
    }

    @Override
    protected boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int scrollDirection) {
        // Flings never move the view; only consumed scroll deltas do.
        return false;
    }

    private void handleScrollDirection(V child, int scrollDirection) {
        if (!enabled) {
            return;
        }

        // Acting only when the direction disagrees with hidden avoids restarting the animation on
        // every scroll event in the same direction.
        if (scrollDirection == SCROLL_DIR_DOWN && hidden) {
            hidden = false;
            animateTranslation(child, 0, false, true);
        } else if (scrollDirection == SCROLL_DIR_UP && !hidden) {
            hidden = true;
            // Translating by the full height moves the view down by its own size, off its laid-out
            // place.
            animateTranslation(child, child.getHeight(), false, true);
        }
    }

    private void animateTranslation(V child, int translationY, boolean now, boolean withAnimations) {
        // now lets hide() animate even when scroll-driven hiding is disabled.
        if (enabled || now) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                animateObjectAnimator(child, translationY, withAnimations);
                // animateObjectAnimator builds a fresh animator on each call, so it must run
                // before start().
                objectAnimator.start();
            } else {
                animateCompat(child, withAnimations);
                // The target translation is set on every call, while duration, listener and
                // interpolator are prepared in animateCompat.
                translationAnimator.translationY(translationY).start();
            }
        }
    }

    private void animateCompat(V child, boolean withAnimation) {
        // The compat animator is created once. Later calls only change the duration and cancel the
        // running animation, so the caller's new translationY starts from the current position.
        if (translationAnimator == null) {
            translationAnimator = ViewCompat.animate(child);
            // 300 ms for animated moves, 0 for an instant jump.
            translationAnimator.setDuration(withAnimation ? 300 : 0);

            translationAnimator.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(View view) {
                    if (heightChangeListener != null) {
                        // For a 56 px bar translated by 20 px this reports 36 plus heightOffset.
                        heightChangeListener.onHeightChanged((int)((view.getMeasuredHeight() - view.getTranslationY()) + heightOffset));
                    }
                }
            });

            translationAnimator.setInterpolator(interpolator);
        } else {
            translationAnimator.setDuration(withAnimation ? 300 : 0);
            translationAnimator.cancel();
        }
    }

    private void animateObjectAnimator(final V child, int translationY, boolean withAnimation) {
        // A new animator is made on each call, so the old one is cancelled first to keep two from
        // driving translationY at once.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }

        objectAnimator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, translationY);
        objectAnimator.setDuration(withAnimation ? 300 : 0);
        objectAnimator.setInterpolator(interpolator);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                if (
                    snackbarLayout != null &&
                    snackbarLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

                    // The visible height becomes the snackbar's bottom margin, so the snackbar
                    // rises and falls with the bar's top edge.
                    lastOffset = child.getMeasuredHeight() - child.getTranslationY();

                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) snackbarLayout.getLayoutParams();
                    marginLayoutParams.setMargins(
                            marginLayoutParams.leftMargin,
                            marginLayoutParams.topMargin,
                            marginLayoutParams.rightMargin,
                            (int) lastOffset
                    );
                    snackbarLayout.requestLayout();
                }

                if (heightChangeListener != null) {
                    heightChangeListener.onHeightChanged((int)((child.getMeasuredHeight() - child.getTranslationY()) + heightOffset));
                }
            }
        });
    }

    /**
     * <p>Programmatically configure this behavior</p>
     *
     * @param enabled                       <code>true</code> if this behavior is enabled, <code>false</code> if not
     * @param initialOffset                 the initial offset (amount in pixels) from the bottom of view parent
     */
    public void configure(boolean enabled, int initialOffset) {
        this.enabled = enabled;
        this.initialOffset = initialOffset;
    }

    /**
     * <p>Used to set listener to handle navigation height change</p>
     *
     * @param listener
     */
    public void setNavigationListener(BottomNavigation.HeightChangeListener listener) {
        this.heightChangeListener = listener;
    }

    /**
     * <p>Manually hide the view using this behavior behavior</p>
     *
     * @param view        the view to manipulate
     * @param offsetPx    the offset in px of view, from the bottom of parent
     * @param withAnimation <code>true</code> to hide view with animation, <code>false</code> if not
     */
    public void hide(V view, int offsetPx, boolean withAnimation) {
        // Does nothing if already hidden; offsetPx is used as the target translationY.
        if (!hidden) {
            hidden = true;
            animateTranslation(view, offsetPx, true, withAnimation);
        }
    }

    /**
     * <p>Keeps a snackbar's bottom margin above the visible part of the view</p>
     */
    public void adjustSnackbarMargin(View child, View dependency) {
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {

            snackbarLayout = (Snackbar.SnackbarLayout) dependency;

            // Only the first snackbar's height is recorded.
            if (snackbarHeight == -1) {
                snackbarHeight = dependency.getHeight();
            }

            // Visible height of the child: measured 56 with translationY 56 (fully hidden) gives
            // 0, and with translationY 0 gives 56.
            int bottomMargin = (int) (child.getMeasuredHeight() - child.getTranslationY());

            // bring the view above the snackbar on pre-Lollipop devices
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Without elevation before Lollipop, draw order decides which view covers the
                // other.
                child.bringToFront();
            }

            // update the margin to the new calculated value
            if (dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams dependencyLayoutParams = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                dependencyLayoutParams.setMargins(
                        dependencyLayoutParams.leftMargin,
                        dependencyLayoutParams.topMargin,
                        dependencyLayoutParams.rightMargin,
                        bottomMargin);

                dependency.requestLayout();
            }
        }
    }
}
