/*
 * Shows a list of BiometricHistory records as striped RecyclerView rows. Each row has a visit-type
 * icon, a date and up to three value cells. onBindViewHolder stripes the row by its position, sets
 * the icon and its tap dialog, then fills the value cells in a layout chosen by the biometricType
 * string given to the constructor. The adapter keeps the caller's list reference, and getItemCount
 * reads its size on each call.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class BiometricHistoryRecyclerAdapter extends RecyclerView.Adapter<BiometricHistoryRecyclerAdapter.BiometricHistoryHolder> {
    private final Context context;
    private final ArrayList<BiometricHistory> history;
    /**
     * Compared by equals with "BP", "BMI", "GLUCOSE", "CHOL" and "A1C". Any other value leaves the
     * value cells with whatever text and visibility the inflated or recycled row already had. A
     * null value throws at the first bind.
     */
    private final String biometricType;

    public BiometricHistoryRecyclerAdapter(Context context, ArrayList<BiometricHistory> history, String biometricType) {
        this.context = context;
        this.history = history;
        this.biometricType = biometricType;
    }

    @NonNull
    @Override
    public BiometricHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BiometricHistoryHolder(LayoutInflater.from(context).inflate(R.layout.layout_biometrics_history_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BiometricHistoryHolder holder, int position) {
        // This local shadows the list field, so the helper calls below get the single record for
        // this position.
        BiometricHistory history = this.history.get(position);
        // Holders are recycled, so the stripe must be set on every bind. Without it, a row moved
        // from an even to an odd position would keep its old color.
        setBackGroundColor(holder.visitType, holder.date, holder.firstValue, holder.secondValue, holder.thirdValue, position);
        setVisitType(history, holder.visitType);
        setDate(history, holder.date);
        // BP, GLUCOSE and A1C pack everything into the first cell and hide the other two. BMI and
        // CHOL fill all three cells. The type is final, so every row of one adapter takes the same
        // branch.
        if (biometricType.equals("BP")) {
            holder.secondValue.setVisibility(View.GONE);
            holder.thirdValue.setVisibility(View.GONE);
            setBpValues(history, holder.firstValue);
        } else if (biometricType.equals("BMI")) {
            setBmiValues(history, holder.firstValue, holder.secondValue, holder.thirdValue);
        } else if (biometricType.equals("GLUCOSE")) {
            holder.secondValue.setVisibility(View.GONE);
            holder.thirdValue.setVisibility(View.GONE);
            setGlucoseValues(history, holder.firstValue);
        } else if (biometricType.equals("CHOL")) {
            // Cholesterol rows reuse the three-cell BMI formatting, one getter per cell.
            setBmiValues(history, holder.firstValue, holder.secondValue, holder.thirdValue);
        } else if (biometricType.equals("A1C")) {
            holder.secondValue.setVisibility(View.GONE);
            holder.thirdValue.setVisibility(View.GONE);
            setA1CValues(history, holder.firstValue);
        }
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    private void setBackGroundColor(ImageView visitType, TextView date, TextView firstValue, TextView secondValue, TextView thirdValue, int position) {
        // Even positions are gray and odd positions white, so positions 0, 1, 2 come out gray,
        // white, gray.
        if (position % 2 == 0) {
            visitType.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
            date.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
            firstValue.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
            secondValue.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
            thirdValue.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
        } else {
            visitType.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
            date.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
            firstValue.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
            secondValue.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
            thirdValue.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
        }
    }

    private void setVisitType(BiometricHistory history, ImageView visitType) {
        // The match ignores case, so "Provider" and "PROVIDER" both get the provider icon. Every
        // other value gets the member icon.
        if (history.getVisitType().equalsIgnoreCase("provider")) {
            visitType.setImageResource(R.drawable.redesign_ic_provider_blue);
        } else {
            visitType.setImageResource(R.drawable.redesign_ic_your_info_blue);
        }

        // The listener is replaced on each bind, and the lambda captures this record. A tap
        // therefore explains the record now shown, not one from an earlier use of the holder.
        visitType.setOnClickListener(v -> {
            if (history.getVisitType().equalsIgnoreCase("provider")) {
                GlobalMethods.showDialog(context, R.string.this_is_provider);
            } else {
                GlobalMethods.showDialog(context, R.string.this_is_member);
            }
        });
    }

    private void setDate(BiometricHistory history, TextView date) {
        date.setText(history.getDate());
    }

    private void setBpValues(BiometricHistory history, TextView firstValue) {
        // Blood pressure is shown as first/second, so values "120" and "80" display as "120/80".
        firstValue.setText(String.format("%s/%s", history.getFirstValue(), history.getSecondValue()));
    }

    private void setBmiValues(BiometricHistory history, TextView firstValue, TextView secondValue, TextView thirdValue) {
        firstValue.setText(history.getFirstValue());
        secondValue.setText(history.getSecondValue());
        thirdValue.setText(history.getThirdValue());
    }

    private void setGlucoseValues(BiometricHistory history, TextView firstValue) {
        // Glucose joins its two values with one space, so "95" and "100" display as "95 100".
        firstValue.setText(String.format("%s %s", history.getFirstValue(), history.getSecondValue()));
    }

    private void setA1CValues(BiometricHistory history, TextView firstValue) {
        // A null first value displays as the text "null", because String.format writes null that
        // way for %s.
        firstValue.setText(String.format("%s", history.getFirstValue()));
    }

    /**
     * Looks up the five cells once per inflated row, so that binding only sets their content.
     */
    static class BiometricHistoryHolder extends RecyclerView.ViewHolder {
        ImageView visitType;
        TextView date;
        TextView firstValue;
        TextView secondValue;
        TextView thirdValue;

        public BiometricHistoryHolder(View view) {
            super(view);
            visitType = view.findViewById(R.id.visitType);
            date = view.findViewById(R.id.date);
            firstValue = view.findViewById(R.id.firstValue);
            secondValue = view.findViewById(R.id.secondValue);
            thirdValue = view.findViewById(R.id.thirdValue);
        }
    }
}
