/*
 * Binds a list of RxClaim values to RecyclerView rows and opens the claim details screen when a
 * row is tapped. Each bind rewrites every view the row uses, visibility included, because
 * RecyclerView reuses holders across positions. A tap records the position in
 * MyClaimsFragment.RECENT_ITEM_POSITION and starts ClaimsDetailsActivity for a result, with the
 * tapped claim as an extra.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class RxClaimsAdapter extends RecyclerView.Adapter<RxClaimsAdapter.RxClaimHolder>
{
    /**
     * Held by reference, not copied, so changes the caller makes to the list reach the screen only
     * after a notify call on this adapter.
     */
    private final ArrayList<RxClaim> claims;
    private final Activity context;

    RxClaimsAdapter (ArrayList<RxClaim> claims, Activity context)
    {
        this.claims = claims;
        this.context = context;
    }

    @Override
    public RxClaimHolder onCreateViewHolder (ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return new RxClaimHolder(LayoutInflater.from(context).inflate(R.layout.layout_claims_single_row, parent, false));
    }

    @Override
    public void onBindViewHolder (RxClaimHolder holder, final int position)
    {
        final RxClaim claim = claims.get(position);

        // The shared row layout's charge label is relabelled for pharmacy charges, and its rating
        // views are hidden below since Rx rows carry no provider rating.
        holder.providerChargeText.setText(R.string.pharmacy_charge_amount);

        holder.name.setText(claim.getDrugFullName());

        holder.date.setText(GlobalMethods.getFormattedDate(claim.getDate()));

        holder.amount.setText(GlobalMethods.currencyString(claim.getSubscriberAmount()));

        holder.providerCharge.setText(GlobalMethods.currencyString(claim.getDrugCostAmount()));

        holder.rateThisProvider.setVisibility(View.GONE);

        holder.ratingBarSummary.setVisibility(View.GONE);

        // Both branches set visibility so a recycled row never keeps the marker from an earlier
        // claim.
        if (claim.isLowCostDrugAvailable())
        {
            holder.alternateSign.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.alternateSign.setVisibility(View.GONE);
        }

        holder.root.setOnClickListener(v ->
                {
                    // Tells the claims fragment which row was opened when the result comes back;
                    // this is the position captured at bind time.
                    MyClaimsFragment.RECENT_ITEM_POSITION = position;

                    Intent intent = new Intent(context, ClaimsDetailsActivity.class);
                    intent.putExtra(ClaimsDetailsActivity.CLAIM_TYPE, ClaimsDetailsActivity.RX_CLAIM);
                    intent.putExtra(ClaimsDetailsActivity.CLAIM_INFO, claim);

                    // Started from the activity, so the result arrives in that activity's
                    // onActivityResult under MyClaimsFragment.REQUEST_CODE.
                    context.startActivityForResult(intent, MyClaimsFragment.REQUEST_CODE);
                }
        );
    }

    @Override
    public int getItemCount ()
    {
        return claims.size();
    }

    static class RxClaimHolder extends RecyclerView.ViewHolder
    {
        View root;
        TextView name, date, amount, providerChargeText, providerCharge, rateThisProvider;
        LinearLayout alternateSign;
        RatingBar ratingBarSummary;

        RxClaimHolder (View root)
        {
            super(root);

            this.root = root;

            name = root.findViewById(R.id.name);
            date = this.root.findViewById(R.id.date);
            amount = this.root.findViewById(R.id.amount);
            providerChargeText = this.root.findViewById(R.id.providerChargeText);
            providerCharge = this.root.findViewById(R.id.providerCharge);
            alternateSign = this.root.findViewById(R.id.alternateSign);
            ratingBarSummary = this.root.findViewById(R.id.ratingBarSummary);
            rateThisProvider = this.root.findViewById(R.id.rateThisProvider);
        }
    }
}
