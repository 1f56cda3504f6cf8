/*
 * Makes the pager's height follow the current page. onPageChanged records the page and either asks
 * for a first layout or starts an int animator from the measured height to the page's own height.
 * Each animator frame calls requestLayout, so onMeasure runs again and forces an exact height: the
 * animator's current value while it runs, otherwise the current page's measured height. Until a
 * page is set, the parent's height spec passes through unchanged.
 */
package com.bradanix.myblue.mobile.android;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height wraps the current page. WrappingFragmentPagerAdapter reports each new
 * page through onPageChanged, and the height then moves to the page's height over the animation
 * duration.
 */
public class WrappingViewPager extends ViewPager {

    private View mCurrentView;
    private long mAnimDuration = 100L;
    private ValueAnimator mAnimator;

    public WrappingViewPager(Context context) {
        super(context);
    }

    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A running animator takes priority over the page's own height, so the page is only
        // measured directly once the animation has finished.
        if (mAnimator != null && mAnimator.isRunning()) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) mAnimator.getAnimatedValue(), MeasureSpec.EXACTLY);
        } else if (mCurrentView != null) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureCurrentView(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void onPageChanged(View currentView) {
        int fromHeight = getMeasuredHeight();
        mCurrentView = currentView;
        // Before the first measure there is no height to animate from.
        if (fromHeight == 0) {
            requestLayout();
            return;
        }
        // Measures the page at the pager's current width, so the target matches what onMeasure
        // will compute after the animation ends.
        int toHeight = measureCurrentView(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY));
        if (mAnimator != null) {
            // Cancelling first stops the old animator's frames from racing the new one's
            // requestLayout calls.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(fromHeight, toHeight).setDuration(mAnimDuration);
        mAnimator.addUpdateListener(animation -> requestLayout());
        mAnimator.start();
    }

    public void setAnimationDuration(long duration) {
        mAnimDuration = duration;
    }

    private int measureCurrentView(int widthMeasureSpec) {
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // UNSPECIFIED lets the page report its full content height, which is then held at or above
        // the pager's minimum; e.g. a 120 px page with a 200 px minimum yields 200.
        return Math.max(mCurrentView.getMeasuredHeight(), getMinimumHeight());
    }
}
