/*
 * Builds the about screen as a fragment, choosing one of two layouts by the Globals.OVER_35_SDK
 * flag. In either layout the terms and conditions button opens WebViewActivity, passing the terms
 * address and a title as extras.
 */
package com.bradanix.myblue.mobile.android.activities.aboutUs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.WebViewActivity;

public class AboutUs extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View aboutView;
        // Both branches attach the same listener and differ only in the inflated layout. Each
        // layout therefore needs a Button with id termsConditions, or setOnClickListener is called
        // on null.
        if(Globals.OVER_35_SDK){
            aboutView = inflater.inflate(R.layout.layout_about_us, container, false);
            Button termsAndCOndition =  aboutView.findViewById(R.id.termsConditions);
            termsAndCOndition.setOnClickListener(view -> {
                Intent termAndConditionIntent = new Intent(getActivity(), WebViewActivity.class);
                termAndConditionIntent.putExtra(WebViewActivity.WEB_URL, Globals.TERMS_AND_CONDITIONS);
                // The title is passed as an int string resource id, not as resolved text.
                termAndConditionIntent.putExtra(WebViewActivity.PAGE_TITLE, R.string.title_activity_terms);
                startActivity(termAndConditionIntent);
            });
        } else {
            aboutView = inflater.inflate(R.layout.layout_about_us_old, container, false);
            Button termAndCondition = aboutView.findViewById(R.id.termsConditions);
            termAndCondition.setOnClickListener(view -> {
                Intent termAndConditionIntent = new Intent(getActivity(), WebViewActivity.class);
                termAndConditionIntent.putExtra(WebViewActivity.WEB_URL, Globals.TERMS_AND_CONDITIONS);
                termAndConditionIntent.putExtra(WebViewActivity.PAGE_TITLE, R.string.title_activity_terms);
                startActivity(termAndConditionIntent);
            });
        }
        return aboutView;
    }
}
