/*
 * Shows individual and family out-of-pocket spending against their limits, reading static fields
 * of BenefitsGlobal once when the view is created. onCreateView inflates the layout and calls init
 * to bind the views. It then handles each of the two groups on its own: a limit of -1 hides that
 * group's bar, total, spent text and title, and any other limit fills the dollar texts and the
 * progress bar. Later changes to BenefitsGlobal appear only after the view is rebuilt.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.R;

public class BenefitsOutOfPocketFragment extends Fragment {

    private ProgressBar individualOopProgressBar;
    private ProgressBar familyOopProgressBar;
    private TextView individualTotal;
    private TextView familyTotal;
    private TextView individualSpent;
    private TextView familySpent;
    private TextView title1;
    private TextView title2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_benefits_oop, container, false);
        init(view);

        // A limit of -1 marks the individual group as absent. Its limit and current values are
        // then never read, so they may be unset.
        if (BenefitsGlobal.INDIVIDUAL_OOP_LIMIT == -1) {
            hideIndividualView();
        } else {
            individualTotal.setText(String.format("$%s", BenefitsGlobal.INDIVIDUAL_OOP_LIMIT));
            individualSpent.setText(String.format("$%s", BenefitsGlobal.INDIVIDUAL_OOP_CURRENT.toString()));
            // The bar's max is the limit as given, while the spent text keeps the full toString
            // form.
            individualOopProgressBar.setMax(BenefitsGlobal.INDIVIDUAL_OOP_LIMIT);
            // intValue drops any fraction, so a current amount of 1250.75 against a 3000 limit
            // draws as 1250 of 3000 while the text reads $1250.75.
            individualOopProgressBar.setProgress(BenefitsGlobal.INDIVIDUAL_OOP_CURRENT.intValue());
        }

        // The family group uses the same -1 rule and is decided separately, so either group, both
        // or neither may be hidden.
        if (BenefitsGlobal.FAMILY_OOP_LIMIT == -1) {
            hideFamilyView();
        } else {
            familyTotal.setText(String.format("$%s", BenefitsGlobal.FAMILY_OOP_LIMIT));
            familySpent.setText(String.format("$%s", BenefitsGlobal.FAMILY_OOP_CURRENT.toString()));
            familyOopProgressBar.setMax(BenefitsGlobal.FAMILY_OOP_LIMIT);
            familyOopProgressBar.setProgress(BenefitsGlobal.FAMILY_OOP_CURRENT.intValue());
        }

        return view;
    }

    /**
     * Must run before the branches in onCreateView, which dereference every field bound here.
     */
    public void init(View view) {
        individualOopProgressBar = view.findViewById(R.id.individualOopProgressBar);
        individualTotal = view.findViewById(R.id.individualTotal);
        individualSpent = view.findViewById(R.id.individualSpent);
        title1 = view.findViewById(R.id.title1);
        familyOopProgressBar = view.findViewById(R.id.familyOopProgressBar);
        familyTotal = view.findViewById(R.id.familyTotal);
        familySpent = view.findViewById(R.id.familySpent);
        title2 = view.findViewById(R.id.title2);
    }

    /**
     * Only these four views are hidden, leaving any surrounding container in place.
     */
    private void hideIndividualView() {
        individualOopProgressBar.setVisibility(View.GONE);
        individualTotal.setVisibility(View.GONE);
        individualSpent.setVisibility(View.GONE);
        title1.setVisibility(View.GONE);
    }

    private void hideFamilyView() {
        familyOopProgressBar.setVisibility(View.GONE);
        familySpent.setVisibility(View.GONE);
        familyTotal.setVisibility(View.GONE);
        title2.setVisibility(View.GONE);
    }
}
