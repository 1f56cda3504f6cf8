/*
 * Shows the checkpoint-complete screen, swapping in a non-employee message when the shared
 * subscriber is not an employee. Its button finishes the host activity with RESULT_OK and a true
 * IS_BWC_COMPLETED extra, which BWCHomeActivity reads to close itself too.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

public class CheckpointCompleteFragment extends Fragment {
    /**
     * This extra key is shared with BlueWellnessJourneyActivity and BWCHomeActivity, so it must
     * match on both the writing and the reading side.
     */
    static String IS_BWC_COMPLETED = "IS_BWC_COMPLETED";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bwc_completed, container, false);
        boolean isEmployee = BRADANIXRestClient.getBlueSubscriber().isEmployee();
        TextView checkpointCompleteText = view.findViewById(R.id.checkpointCompletedText);
        Button returnToYourInfo = view.findViewById(R.id.returnToYourInfo);

        // Employees keep the layout's default text; only non-employees get the replacement string.
        if(!isEmployee) {
            checkpointCompleteText.setText(R.string.checkpoint_complete_text_non_employee);
        }
        returnToYourInfoClickListener(returnToYourInfo);

        return view;
    }

    private void returnToYourInfoClickListener(Button button) {
        button.setOnClickListener(v -> {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            Activity activity = requireActivity();
            Intent returnIntent = new Intent();
            returnIntent.putExtra(IS_BWC_COMPLETED, true);
            activity.setResult(Activity.RESULT_OK,returnIntent);
            activity.finish();
        });
    }
}
