/*
 * Binds provider search results to RecyclerView rows and launches the details screen for rows that
 * have extra information. onBindViewHolder fills the name, full address and phone, appends any
 * distinction labels to the specialty text, and toggles the distinction and extended-hours icons.
 * It also wires the address, call and more-info taps. getDistinctions lists labels from the
 * provider's flags, hasMoreInfo checks the three description strings, and setAnimation compares
 * each bound position with the previous one held in lastPosition.
 */
package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProvidersAdapter extends RecyclerView.Adapter<ProvidersAdapter.ProviderHolder> {

    private int lastPosition = -1;
    private final ArrayList<Providers> data;
    private final Context context;
    private final boolean IS_BSC_SEARCH;

    ProvidersAdapter(Context context, ArrayList<Providers> data, boolean IS_BSC_SEARCH) {
        this.data = data;
        this.context = context;
        this.IS_BSC_SEARCH = IS_BSC_SEARCH;
    }

    @NonNull
    @Override
    public ProviderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_provider_search_row, parent, false);
        return new ProviderHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProviderHolder holder, int position) {
        // Captured by the more-info lambda, which is replaced on each bind that shows the button.
        Providers data = this.data.get(position);

        setAnimation(holder.itemView, position);

        // Must be non-null, because isEmpty is called on it below when distinctions apply.
        String specialty = data.getSpecialty();

        holder.providerName1.setText(data.getName());
        holder.providerAddress1.setText(data.getProviderAddress().getFullAddress());
        holder.providerPhone1.setText(data.getTelephone());

        // Both taps read the displayed text, so maps and the dialer receive exactly what the row
        // shows.
        holder.addressLayout.setOnClickListener(v ->
                GlobalMethods.openAddressInMaps(holder.providerAddress1.getText().toString(), context));
        holder.contactButton.setOnClickListener(v ->
                GlobalMethods.callPhoneNumber(holder.providerPhone1.getText().toString(), context));

        String[] distinctions = getDistinctions(data);
        String distinctionsString = "";
        // Labels and the icon appear only when at least one flag is set and neither the
        // orthopaedic nor the colonoscopy flag is. For example, specialty "Cardiology" with the
        // knee-hip and cardiac flags gives "Cardiology, Knee & Hip Replacement, Cardiac Care". An
        // empty specialty gives the labels without the leading comma. Adding the colonoscopy flag
        // drops all labels and hides the icon.
        if(distinctions.length >= 1 && !data.isOrthopaedic() && !data.isColonoscopy()) {
            holder.bdcIcon.setVisibility(View.VISIBLE);
            Picasso.get().load(Globals.BLUE_DISTINCTION_WEB).into(holder.bdcIcon);
            distinctionsString = specialty.isEmpty() ? TextUtils.join(", ", distinctions) :
                    ", " + TextUtils.join(", ", distinctions);
        } else {
            // Setting GONE here matters because holders are reused, so a recycled row never keeps
            // an icon from an earlier provider.
            holder.bdcIcon.setVisibility(View.GONE);
        }

        specialty += distinctionsString;
        holder.providerSpecialityType1.setText(specialty);

        if(data.isExtendedHours())
            holder.extHoursIcon.setVisibility(View.VISIBLE);
        else
            holder.extHoursIcon.setVisibility(View.GONE);

        // Visibility is set in both branches for the same reuse reason. A hidden button keeps its
        // earlier listener but cannot be tapped while it is GONE.
        if(hasMoreInfo(data)) {
            holder.moreInfo.setVisibility(View.VISIBLE);
            holder.moreInfo.setOnClickListener(v -> {
                Intent viewProvider = new Intent(context, ProviderDetailsActivity.class);
                viewProvider.putExtra(ProviderDetailsActivity.PROVIDER_DATA, data);
                viewProvider.putExtra("IS_BSC_SEARCH", IS_BSC_SEARCH);
                context.startActivity(viewProvider);
            });
        } else {
            holder.moreInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ProviderHolder extends RecyclerView.ViewHolder {
        TextView providerName1, providerPhone1, providerSpecialityType1, providerAddress1;
        Button moreInfo;
        ImageView bdcIcon, extHoursIcon;
        LinearLayout contactButton, addressLayout;

        ProviderHolder(View itemView) {
            super(itemView);

            providerName1 = itemView.findViewById(R.id.providerName);
            providerSpecialityType1 = itemView.findViewById(R.id.providerSpecialityType);
            providerAddress1 = itemView.findViewById(R.id.providerAddress);
            contactButton = itemView.findViewById(R.id.contactButton);
            providerPhone1 = itemView.findViewById(R.id.providerPhone);
            moreInfo = itemView.findViewById(R.id.moreInfo);
            addressLayout = itemView.findViewById(R.id.addressLayout);
            bdcIcon = itemView.findViewById(R.id.bdcIcon);
            extHoursIcon = itemView.findViewById(R.id.extHoursIcon);
        }
    }

    /**
     * Labels come out in the fixed order of these checks, not the order in which the flags were
     * set. A provider with every flag false yields an empty array.
     */
    private String[] getDistinctions(Providers provider) {
        ArrayList<String> distinctions = new ArrayList<>();
        if(provider.isKneeAndHipCert())
            distinctions.add("Knee & Hip Replacement");

        if(provider.isSpineCert())
            distinctions.add("Spine Surgery");

        if(provider.isCardiacCert())
            distinctions.add("Cardiac Care");

        if(provider.isOrthopaedic())
            distinctions.add("Outpatient Orthopaedic Center");

        if(provider.isColonoscopy())
            distinctions.add("Outpatient Colonoscopy Center");

        if(provider.isMaternityCare())
            distinctions.add("Maternity Care");

        return distinctions.toArray(new String[0]);
    }

    /**
     * A bind at a higher position than the last one slides up, and any other bind slides down; for
     * example, binding 3 after 7 while scrolling back slides down. lastPosition is updated after
     * either branch.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_go_up));
        } else {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_go_down));
        }
        lastPosition = position;
    }

    /**
     * True when any one of the three descriptions is not the "--" placeholder; when all three are
     * "--" the more-info button is hidden. Each description must be non-null, because equals is
     * called on it.
     */
    private boolean hasMoreInfo(Providers data) {
        return !data.getAcceptsNewPatientsDescription().equals("--") ||
                !data.getAverageWaitTimeDescription().equals("--") ||
                    !data.getElectiveProcedureWaitTimeDescription().equals("--");
    }
}
