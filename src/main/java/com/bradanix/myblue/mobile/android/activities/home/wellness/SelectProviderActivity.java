/*
 * Hosts a ProviderSearchFragment for choosing a provider. onCreate reads the search kind from the
 * SEARCH_TYPE int extra, and gotoSearchScreen builds the fragment's arguments and places it in
 * frameLayout.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.BlueWellnessJourneyActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.Member;
import com.bradanix.myblue.mobile.android.activities.bwc.step1.ProviderSearchFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step1.SelectedProviderFragment;
import com.bradanix.myblue.mobile.android.entity.member.BlueMember;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

public class SelectProviderActivity extends BaseActivity {
    public static String SELECT_PROVIDER = "SELECT_PROVIDER";
    /**
     * Extra key under which CareTeamFragment.onActivityResult looks for the chosen ProviderInfo.
     */
    public static String PROVIDER_INFO = "PROVIDER_INFO";
    /**
     * Package-private key whose value is a string resource id, not text, for example
     * R.string.find_hy_provider.
     */
    static String SEARCH_TYPE = "SEARCH_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.redesign_login_provider_search;
        setContentView(R.layout.activity_select_provider);
        // Without the extra, the search defaults to find_bpc_provider.
        int target = getIntent().getIntExtra(SEARCH_TYPE, R.string.find_bpc_provider);
        gotoSearchScreen(target);
    }

    private void gotoSearchScreen(int target) {
        ProviderSearchFragment fragment = new ProviderSearchFragment();
        Bundle args = new Bundle();
        // Passes the search kind under SelectedProviderFragment.SEARCH, always sets
        // SELECT_PROVIDER to 1, and hands on the selected member, whose age the search reads.
        args.putInt(SelectedProviderFragment.SEARCH, target);
        args.putInt(SELECT_PROVIDER, 1);
        BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();
        // Index "00" picks the subscriber itself; any other index goes through
        // GlobalMethods.getSelectedDependent.
        BlueMember member = Globals.INDEX.equals("00") ? subscriber : GlobalMethods.getSelectedDependent(subscriber);
        args.putSerializable(BlueWellnessJourneyActivity.MEMBER_INFO, new Member(member.getFullName(), member.getDateOfBirth(),
                member.getAge(), member.getIndex(), "", false, false, false, member.getJourneyInfo(), true));
        fragment.setArguments(args);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Uses replace rather than add, so only this fragment stays in frameLayout.
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }
}
