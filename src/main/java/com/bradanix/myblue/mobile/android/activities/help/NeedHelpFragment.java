/*
 * Builds the help screen with two tappable phone entries and shows one or both contact sections
 * depending on the signed-in subscriber.
 */
package com.bradanix.myblue.mobile.android.activities.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

public class NeedHelpFragment extends Fragment {
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_need_help, container, false);
        TextView phone = (TextView) view.findViewById(R.id.phone);
        // Each tap hands a fixed number and the hosting activity to GlobalMethods.callPhoneNumber.
        phone.setOnClickListener((v) -> GlobalMethods.callPhoneNumber("555–010–0100", getActivity()));
        TextView phoneShp = (TextView) view.findViewById(R.id.phoneShp);
        phoneShp.setOnClickListener((v) -> GlobalMethods.callPhoneNumber("555–010–0200", getActivity()));
        LinearLayout localLayout = (LinearLayout) view.findViewById(R.id.localLayout);
        LinearLayout shpLayout = (LinearLayout) view.findViewById(R.id.shpLayout);

        // The subscriber returned here is dereferenced right away, so this screen expects one to
        // be set.
        BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();
        String subscriberNumber = subscriber.getSubscriberId();

        // Without a subscriber id the kind of user is unknown, so both sections are shown.
        if(subscriberNumber == null || subscriberNumber.isEmpty()){
            shpLayout.setVisibility(View.VISIBLE);
            localLayout.setVisibility(View.VISIBLE);
        }else{
            // A non-state user sees only localLayout; any other user with an id sees only
            // shpLayout.
            if(subscriber.isNonStateUser()) {
                shpLayout.setVisibility(View.GONE);
                localLayout.setVisibility(View.VISIBLE);
            }else{
                shpLayout.setVisibility(View.VISIBLE);
                localLayout.setVisibility(View.GONE);
            }
        }

        return view;
    }
}
