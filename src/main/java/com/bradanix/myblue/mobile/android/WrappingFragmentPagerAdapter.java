/*
 * Fragment pager adapter that, whenever the primary page changes, hands that fragment's view to
 * the hosting WrappingViewPager through onPageChanged. It throws for any other container type, and
 * mCurrentPosition keeps it from notifying twice for the same page.
 */
package com.bradanix.myblue.mobile.android;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class WrappingFragmentPagerAdapter extends
        FragmentPagerAdapter {
    private int mCurrentPosition = -1;

    public WrappingFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (!(container instanceof WrappingViewPager)) {
            throw new UnsupportedOperationException(
                    "ViewPager is not a WrappingViewPager");
        }
        if (position != mCurrentPosition) {
            Fragment fragment = (Fragment) object;
            WrappingViewPager pager = (WrappingViewPager) container;

            // The position is recorded only once the view exists, so a later call retries.
            if (fragment.getView() != null) {
                mCurrentPosition = position;
                pager.onPageChanged(fragment.getView());
            }
        }
    }
}
