/*
 * Fills a benefits summary screen with copays, pharmacy copay rows and coinsurance from
 * BenefitsGlobal static fields. onCreateView inflates the layout and init binds the views and
 * keeps the host activity as context. displayEHPReferralMessage then shows a tappable referral
 * icon only for subscribers whose isEmployee() is true, and setValues hides or fills each section.
 * setValues runs last so that, when both copays are "--", it can hide the referral icon even for
 * employees. A NullPointerException inside setValues is caught, shown as a toast and logged, and
 * any sections already set stay as they are.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.SetListViewHeight;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.benefits.PharmacyCopayAdapter;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

public class BenefitsSummaryFragment extends Fragment {

    private TextView pcp;
    private TextView specialist;
    private TextView inNetwork;
    private LinearLayout copayAmounts;
    private LinearLayout primaryCarePhysician;
    private LinearLayout specialistCopayAmount;
    private ImageView ehpReferralMessage;
    private ListView pharmacyCopayList;
    private LinearLayout rxCopayAmounts;
    private LinearLayout coInsurance;
    /**
     * The host activity from init, used by the referral dialog, the copay adapter and the error
     * toast.
     */
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_benefits_summery, container, false);
        init(view);
        displayEHPReferralMessage();
        setValues();
        return view;
    }

    public void init(View view) {
        this.pcp = view.findViewById(R.id.pcp);
        this.specialist = view.findViewById(R.id.specialist);
        this.copayAmounts = view.findViewById(R.id.copayAmounts);
        this.primaryCarePhysician = view.findViewById(R.id.primaryCarePhysician);
        this.specialistCopayAmount = view.findViewById(R.id.specialistCopayAmount);
        this.ehpReferralMessage = view.findViewById(R.id.ehpReferralMessage);
        this.pharmacyCopayList = view.findViewById(R.id.pharmacyCopayList);
        this.rxCopayAmounts = view.findViewById(R.id.rxCopayAmounts);
        this.inNetwork = view.findViewById(R.id.inNetwork);
        this.coInsurance = view.findViewById(R.id.coinsurance);
        // Called from onCreateView, so the fragment is attached and getActivity returns the host
        // activity here.
        this.context = getActivity();
    }

    private void displayEHPReferralMessage() {
        // The subscriber from BRADANIXRestClient is dereferenced directly. A null subscriber would
        // throw here, outside the try in setValues.
        if (BRADANIXRestClient.getBlueSubscriber().isEmployee()) {
            ehpReferralMessage.setVisibility(View.VISIBLE);
            ehpReferralMessageOnClickListener();
        } else {
            ehpReferralMessage.setVisibility(View.GONE);
        }
    }

    private void ehpReferralMessageOnClickListener() {
        // The listener is attached only in the employee branch, so the icon is never tappable for
        // other subscribers.
        ehpReferralMessage.setOnClickListener(v -> {
            GlobalMethods.showDialog(context, R.string.ehp_referral_required_message);
        });
    }

    private void setValues() {
        try {
            // "--" stands for a missing copay. When both are missing, the whole copay block and
            // the referral icon are hidden. Because of the else-if chain, only one row is hidden
            // when just one is missing.
            if (BenefitsGlobal.PRIMARY_CARE_COPAY.equals("--") && BenefitsGlobal.SPECIALIST_COPAY.equals("--")) {
                copayAmounts.setVisibility(View.GONE);
                ehpReferralMessage.setVisibility(View.GONE);
            } else if (BenefitsGlobal.PRIMARY_CARE_COPAY.equals("--")) {
                primaryCarePhysician.setVisibility(View.GONE);
            } else if (BenefitsGlobal.SPECIALIST_COPAY.equals("--")) {
                specialistCopayAmount.setVisibility(View.GONE);
            }

            // Both texts are set even for hidden rows. A "--" copay therefore becomes "$--" in a
            // view that is not shown.
            pcp.setText(String.format("$%s", BenefitsGlobal.PRIMARY_CARE_COPAY));
            specialist.setText(String.format("$%s", BenefitsGlobal.SPECIALIST_COPAY));

            // When HAS_RX_COPAY is true, RX_COPAY_AMOUNTS feeds one adapter row per entry.
            // Otherwise the whole pharmacy copay section is hidden and the list stays without an
            // adapter.
            if (BenefitsGlobal.HAS_RX_COPAY) {
                PharmacyCopayAdapter adapter = new PharmacyCopayAdapter(context, BenefitsGlobal.RX_COPAY_AMOUNTS);
                pharmacyCopayList.setAdapter(adapter);
                SetListViewHeight.setListViewHeightBasedOnItems(pharmacyCopayList);
            } else {
                rxCopayAmounts.setVisibility(View.GONE);
            }

            // An empty string hides the coinsurance section. A null COINSURANCE throws here and is
            // handled by the catch below.
            if (BenefitsGlobal.COINSURANCE.isEmpty()) {
                coInsurance.setVisibility(View.GONE);
            } else {
                inNetwork.setText(BenefitsGlobal.COINSURANCE);
            }
        } catch (NullPointerException exception) {
            NotifyHelper.toast(context, R.string.redesign_something_went_wrong);
            SecurityHelper.INSTANCE.printNullPointerException(exception);
        }
    }
}
