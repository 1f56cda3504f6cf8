/*
 * Builds the swipeable search pager with a dot indicator, picking which search pages to show from
 * the signed-in subscriber. onCreateView finds the pager and indicator and checks whether the
 * subscriber's effective date lies in the future. setUpSearchViewPager then chooses the pages and
 * passes them to setPageAdapter. That method attaches a HomeScreenFragment.Sections adapter and
 * makes each dot jump to its page.
 */
package com.bradanix.myblue.mobile.android.activities.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.WrappingViewPager;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.fragments.FindPharmacyFragment;
import com.bradanix.myblue.mobile.android.activities.home.fragments.FindPrescriptionFragment;
import com.bradanix.myblue.mobile.android.activities.home.fragments.FindProviderFragment;
import com.bradanix.myblue.mobile.android.activities.home.fragments.HomeScreenFragment;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class SearchFragment extends Fragment {

    WrappingViewPager searchPager;
    CircleIndicator indicator;
    BlueSubscriber subscriber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_search, container, false);
        init(view);
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        // Whether the effective date is in the future decides below whether the prescription page
        // is offered.
        boolean isFutureEffective = GlobalMethods.isFutureEffective(subscriber.getEffectiveDate());
        setUpSearchViewPager(isFutureEffective);
        return view;
    }

    private void init(View view) {
        searchPager = view.findViewById(R.id.searchViewPager);
        indicator = view.findViewById(R.id.indicatorSearch);
    }

    private void setUpSearchViewPager(boolean isFutureEffective) {
        ArrayList<Fragment> list = new ArrayList<>();
        // The provider search page is always present and always first.
        list.add(new FindProviderFragment());
        // Pharmacy search is added only when featureAvailable(Globals.FEATURE_TYPE_HOME_PHARMACY_SEARCH) is true.
        if (BRADANIXRestClient.getBlueSubscriber().featureAvailable(Globals.FEATURE_TYPE_HOME_PHARMACY_SEARCH)) {
            list.add(new FindPharmacyFragment());
        }
        // The prescription page is added only when coverage is not future-effective and the
        // subscriber is a non-state user.
        if (!isFutureEffective && (BRADANIXRestClient.getBlueSubscriber().isNonStateUser()))
            list.add(new FindPrescriptionFragment());
        setPageAdapter(searchPager, getActivity(), indicator, list);
        // Example: only the provider page qualifies, so list.size() is 1 and the indicator is
        // hidden because a single page has nothing to switch between.
        if (list.size() == 1) indicator.setVisibility(View.GONE);
    }

    private void setPageAdapter(WrappingViewPager viewPager, Context mContext, CircleIndicator mIndicator, ArrayList<Fragment> list) {
        try {
            // Creating and attaching a page adapter to the page
            viewPager.setAdapter(new HomeScreenFragment.Sections(getChildFragmentManager(), mContext, list));
            viewPager.setAnimationDuration(300L);
            // Binding the indicator produces its dot views, so the click wiring below must come
            // after it.
            mIndicator.setViewPager(viewPager);
        } catch (IllegalStateException | NullPointerException exception) {
            // Show error message
            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
            // On failure the method returns early, and the dots get no click listeners.
            return;
        }

        // Attaching click listeners to the indicators
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            View child = mIndicator.getChildAt(i);
            // The dot's index is stored as its tag, so the shared listener can read which page to
            // open.
            child.setTag(i);
            child.setOnClickListener(view -> {
                int currentItem = (int) view.getTag();
                // The second argument asks for an animated scroll to the chosen page rather than a
                // jump.
                viewPager.setCurrentItem(currentItem, true);
            });
        }
    }
}
