/*
 * Turns a list of HealthClaim objects into RecyclerView rows and sends taps on to other screens.
 * Each bind fills the row from one claim, then picks one of three rating displays: a rate link, a
 * read-only rating bar, or neither. Tapping the rate link opens ProviderRatingActivity; tapping
 * the row opens ClaimsDetailsActivity or VirtualEOB depending on MyClaimsFragment.showWebEOBPage.
 * Before a result-returning launch it stores the row position in
 * MyClaimsFragment.RECENT_ITEM_POSITION so the fragment can put the returned claim back in the
 * same slot.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class HealthClaimsAdapter extends RecyclerView.Adapter<HealthClaimsAdapter.HealthClaimHolder>{

    /**
     * The list is used as given, not copied, so the fragment's later changes to it appear after
     * notifyDataSetChanged.
     */
    private final ArrayList<HealthClaim> data;
    /**
     * An Activity rather than a plain Context because the click handlers call
     * startActivityForResult on it.
     */
    private final Activity context;

    HealthClaimsAdapter(ArrayList<HealthClaim> data, Activity context){
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public HealthClaimHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout parameters be built for it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_claims_single_row, parent, false);
        return new HealthClaimHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HealthClaimHolder holder, final int position){

        // Rows are recycled, so every view touched below is set again on each bind; otherwise a
        // reused row would keep the link, rating or listener of the claim it showed before.
        HealthClaim current = data.get(position);
        holder.providerChargeText.setText(R.string.provider_charge_amount);
        holder.name.setText(current.getProviderName());
        holder.date.setText(GlobalMethods.getFormattedDate(current.getDate()));
        holder.amount.setText(GlobalMethods.currencyString(current.getYouOwe()));
        holder.providerCharge.setText(GlobalMethods.currencyString(current.getProviderCharges()));

        // Each branch sets both rating views. Example: a claim with allowRating false and rating
        // 0.5 gives intValue 0 and falls to the last branch, so nothing rating-related shows.
        if(current.isAllowRating()){
            holder.rateThisProvider.setVisibility(View.VISIBLE);
            holder.ratingBarSummary.setVisibility(View.GONE);

            // The listener captures position and current at bind time; RECENT_ITEM_POSITION
            // records that position so the claim coming back from the rating screen replaces this
            // row.
            holder.rateThisProvider.setOnClickListener(v -> {
                MyClaimsFragment.RECENT_ITEM_POSITION = position;
                Intent intent = new Intent(context, ProviderRatingActivity.class);
                intent.putExtra(ProviderRatingActivity.PROVIDER_NAME, current.getProviderName());
                intent.putExtra(ProviderRatingActivity.PROVIDER_ID, current.getProviderId());
                intent.putExtra(ProviderRatingActivity.PROVIDER_CODE, current.getProviderCode());
                intent.putExtra(ClaimsDetailsActivity.CLAIM_TYPE, ClaimsDetailsActivity.HEALTH_CLAIM);
                intent.putExtra(ClaimsDetailsActivity.CLAIM_INFO, current);
                context.startActivityForResult(intent, MyClaimsFragment.REQUEST_CODE);
            });
        }else if(current.getRating().intValue() != 0){
            holder.rateThisProvider.setVisibility(View.GONE);
            holder.ratingBarSummary.setVisibility(View.VISIBLE);

            float rate = current.getRating().floatValue();
            holder.ratingBarSummary.setRating(rate);
            // Marks the item as already rated and keeps the exact stored rating. Only the bar
            // gets the float value: 3.5 stays 3.5, but 3.3 becomes 3.299999952316284.
            current.setAllowRating(false);
        }else {
            holder.rateThisProvider.setVisibility(View.GONE);
            holder.ratingBarSummary.setVisibility(View.GONE);
        }

        // Hidden on every bind so a recycled health row does not show it.
        holder.alternateSign.setVisibility(View.GONE);
        holder.root.setOnClickListener(v -> {
            // The flag is read at tap time, not at bind time. The EOB screen is started without a
            // result and RECENT_ITEM_POSITION is left unchanged on that path.
            if(!MyClaimsFragment.showWebEOBPage){
                MyClaimsFragment.RECENT_ITEM_POSITION = position;
                Intent healthClaims = new Intent(context, ClaimsDetailsActivity.class);
                healthClaims.putExtra(ClaimsDetailsActivity.CLAIM_TYPE, ClaimsDetailsActivity.HEALTH_CLAIM);
                healthClaims.putExtra(ClaimsDetailsActivity.CLAIM_INFO, current);
                context.startActivityForResult(healthClaims, MyClaimsFragment.REQUEST_CODE);
            } else {
                Intent virtualEOB = new Intent(context, VirtualEOB.class);
                String EOBURL = current.getEOBURL();
                virtualEOB.putExtra("EOBURL", EOBURL);
                context.startActivity(virtualEOB);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class HealthClaimHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView date;
        TextView amount;
        TextView providerChargeText;
        TextView providerCharge;
        TextView rateThisProvider;
        LinearLayout alternateSign;
        View root;
        RatingBar ratingBarSummary;

        /**
         * Looks up each child view once per holder so binding does not search the layout again.
         */
        HealthClaimHolder(View itemView) {
            super(itemView);
            root = itemView;
            name = root.findViewById(R.id.name);
            date = root.findViewById(R.id.date);
            amount = root.findViewById(R.id.amount);
            providerChargeText = root.findViewById(R.id.providerChargeText);
            providerCharge = root.findViewById(R.id.providerCharge);
            rateThisProvider = root.findViewById(R.id.rateThisProvider);
            alternateSign = root.findViewById(R.id.alternateSign);
            ratingBarSummary = root.findViewById(R.id.ratingBarSummary);
        }
    }
}
