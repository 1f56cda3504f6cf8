/*
 * Shows four deductible sections, individual, family, individual non-network and family
 * non-network, each with a total, a spent amount, a title and a progress bar. Values come from the
 * static fields of BenefitsGlobal, so BenefitsGlobal.parseBenefitsData must have run before this
 * view is created; otherwise every limit is still -1 and all four sections are hidden. init binds
 * every view first, then each section is either filled in or hidden by its own helper.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.R;

public class BenefitsDeductibleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_benefits_deductible, container, false);

        // Must come before the checks below, which write to or hide the views it binds.
        init(view);

        // A limit of -1 is the default BenefitsGlobal keeps until a matching accumulator is
        // parsed, and also what it stores when that accumulator lacks limitAmount; the section is
        // then hidden.
        if (BenefitsGlobal.INDIVIDUAL_DEDUCTIBLE_LIMIT == -1) {
            hideIndividualView();
        }else{
            // For a limit of 1500 and a current amount of 238 this shows "$1500" and "$238"; the
            // current amount is already rounded to a whole number, so no decimals appear.
            individualTotal.setText(String.format("$%s", BenefitsGlobal.INDIVIDUAL_DEDUCTIBLE_LIMIT));
            individualSpent.setText(String.format("$%s", BenefitsGlobal.INDIVIDUAL_DEDUCTIBLE_CURRENT.toString()));
            // The bar's max is the limit and its progress the whole-number current amount, so 238
            // of 1500 fills about 16 percent.
            iProgressbar.setMax(BenefitsGlobal.INDIVIDUAL_DEDUCTIBLE_LIMIT);
            iProgressbar.setProgress(BenefitsGlobal.INDIVIDUAL_DEDUCTIBLE_CURRENT.intValue());
        }

        // Same sentinel check for the family deductible section.
        if (BenefitsGlobal.FAMILY_DEDUCTIBLE_LIMIT == -1) {
            hideFamilyView();
        }else{
            familyTotal.setText(String.format("$%s", BenefitsGlobal.FAMILY_DEDUCTIBLE_LIMIT));
            familySpent.setText(String.format("$%s", BenefitsGlobal.FAMILY_DEDUCTIBLE_CURRENT.toString()));
            familyDeductibleProgressBar.setMax(BenefitsGlobal.FAMILY_DEDUCTIBLE_LIMIT);
            familyDeductibleProgressBar.setProgress(BenefitsGlobal.FAMILY_DEDUCTIBLE_CURRENT.intValue());
        }

        // Individual non-network section, hidden on the same -1 rule.
        if (BenefitsGlobal.INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_LIMIT == -1) {
            hideIndividualNonNetworkView();
        }else{
            individualNonNetworkTotal.setText(String.format("$%s", BenefitsGlobal.INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_LIMIT));
            individualNonNetworkSpent.setText(String.format("$%s", BenefitsGlobal.INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_CURRENT.toString()));
            individualNonNetworkDeductibleProgressBar.setMax(BenefitsGlobal.INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_LIMIT);
            individualNonNetworkDeductibleProgressBar.setProgress(BenefitsGlobal.INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_CURRENT.intValue());
        }

        // Family non-network section, filled or hidden exactly as the others.
        if (BenefitsGlobal.FAMILY_NON_NETWORK_DEDUCTIBLE_LIMIT == -1) {
            hideFamilyNonNetworkView();
        }else{
            familyNonNetworkTotal.setText(String.format("$%s", BenefitsGlobal.FAMILY_NON_NETWORK_DEDUCTIBLE_LIMIT));
            familyNonNetworkSpent.setText(String.format("$%s", BenefitsGlobal.FAMILY_NON_NETWORK_DEDUCTIBLE_CURRENT.toString()));
            familyNonNetworkDeductibleProgressBar.setMax(BenefitsGlobal.FAMILY_NON_NETWORK_DEDUCTIBLE_LIMIT);
            familyNonNetworkDeductibleProgressBar.setProgress(BenefitsGlobal.FAMILY_NON_NETWORK_DEDUCTIBLE_CURRENT.intValue());
        }

        return view;
    }

    /**
     * Views bound by init; each group of one bar and two texts belongs to one section.
     */
    private ProgressBar iProgressbar, familyDeductibleProgressBar, individualNonNetworkDeductibleProgressBar, familyNonNetworkDeductibleProgressBar;
    private TextView individualTotal, individualSpent, familyTotal, familySpent, individualNonNetworkTotal, individualNonNetworkSpent, familyNonNetworkTotal, familyNonNetworkSpent;
    /**
     * Section headings, numbered in the order individual, family, individual non-network, family
     * non-network.
     */
    private TextView title1, title2, title3, title4;

    public void init(View view){
        iProgressbar = (ProgressBar) view.findViewById(R.id.iProgressbar);
        individualTotal = (TextView) view.findViewById(R.id.individualTotal);
        individualSpent = (TextView) view.findViewById(R.id.individualSpent);
        title1 = (TextView) view.findViewById(R.id.title1);

        familyDeductibleProgressBar = (ProgressBar) view.findViewById(R.id.familyDeductibleProgressBar);
        familyTotal = (TextView) view.findViewById(R.id.familyTotal);
        familySpent = (TextView) view.findViewById(R.id.familySpent);
        title2 = (TextView) view.findViewById(R.id.title2);

        individualNonNetworkDeductibleProgressBar = (ProgressBar) view.findViewById(R.id.individualNonNetworkDeductibleProgressBar);
        individualNonNetworkTotal = (TextView) view.findViewById(R.id.individualNonNetworkTotal);
        individualNonNetworkSpent = (TextView) view.findViewById(R.id.individualNonNetworkSpent);
        title3 = (TextView) view.findViewById(R.id.title3);

        familyNonNetworkDeductibleProgressBar = (ProgressBar) view.findViewById(R.id.familyNonNetworkDeductibleProgressBar);
        familyNonNetworkTotal = (TextView) view.findViewById(R.id.familyNonNetworkTotal);
        familyNonNetworkSpent = (TextView) view.findViewById(R.id.familyNonNetworkSpent);
        title4 = (TextView) view.findViewById(R.id.title4);
    }

    /**
     * GONE, not INVISIBLE, so a hidden section leaves no blank space in the layout.
     */
    private void hideIndividualView(){
        individualTotal.setVisibility(View.GONE);
        individualSpent.setVisibility(View.GONE);
        title1.setVisibility(View.GONE);
        iProgressbar.setVisibility(View.GONE);
    }

    private void hideFamilyView(){
        familyTotal.setVisibility(View.GONE);
        familySpent.setVisibility(View.GONE);
        title2.setVisibility(View.GONE);
        familyDeductibleProgressBar.setVisibility(View.GONE);
    }

    private void hideIndividualNonNetworkView(){
        individualNonNetworkTotal.setVisibility(View.GONE);
        individualNonNetworkSpent.setVisibility(View.GONE);
        title3.setVisibility(View.GONE);
        individualNonNetworkDeductibleProgressBar.setVisibility(View.GONE);
    }

    private void hideFamilyNonNetworkView(){
        familyNonNetworkTotal.setVisibility(View.GONE);
        familyNonNetworkSpent.setVisibility(View.GONE);
        title4.setVisibility(View.GONE);
        familyNonNetworkDeductibleProgressBar.setVisibility(View.GONE);
    }
}
