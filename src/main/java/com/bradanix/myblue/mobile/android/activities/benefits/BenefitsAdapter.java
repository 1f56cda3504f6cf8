/*
 * Feeds a RecyclerView with rows that pair a benefit description with its limit amount, taken from
 * a list of Benefits. onCreateViewHolder inflates a row and BenefitsHolder caches its two
 * TextViews. onBindViewHolder then fills them for a position, shows an unlimited label for one
 * special case, and stripes the backgrounds by position parity.
 */
package com.bradanix.myblue.mobile.android.activities.benefits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.BenefitsHolder> {
    /**
     * The caller's list is kept by reference and is not copied, so later changes to it show only
     * once the adapter is notified.
     */
    private final ArrayList<Benefits> data;
    private final Context context;

    BenefitsAdapter(ArrayList<Benefits> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public BenefitsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View benefitsAndDeductiblesView = inflater.inflate(R.layout.layout_benefits_deductibles_row_layout, parent, false);

        return new BenefitsHolder(benefitsAndDeductiblesView);
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitsHolder holder, int position) {
        final Benefits aBenefit = data.get(position);

        holder.description.setText(aBenefit.getDescription());
        // Only a row whose description is exactly "Medical Lifetime Maximum" and whose limit is 0
        // reads as unlimited; a zero limit on any other row prints "$0". getDescription must not
        // return null, or equals throws.
        if (aBenefit.getDescription().equals("Medical Lifetime Maximum") &&
            aBenefit.getLimitAmount() == 0) {
            holder.maxAmount.setText(R.string.unlimited);
        } else {
            // %s prints the value's plain string form after a dollar sign, with no grouping or
            // rounding applied here.
            holder.maxAmount.setText(String.format("$%s", aBenefit.getLimitAmount()));
        }

        // Even positions are gray and odd positions white, so row 0 is gray. Both views are set on
        // every bind because a recycled holder keeps the colour of the row it showed before.
        if (position % 2 == 0) {
            holder.description.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
            holder.maxAmount.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
        } else {
            holder.description.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
            holder.maxAmount.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the two TextViews once per inflated row, so binding does not repeat findViewById.
     */
    static class BenefitsHolder extends RecyclerView.ViewHolder {
        TextView description;
        TextView maxAmount;

        BenefitsHolder(@NonNull View itemView) {
            super(itemView);

            description = itemView.findViewById(R.id.description);
            maxAmount = itemView.findViewById(R.id.maxAmount);
        }
    }
}
