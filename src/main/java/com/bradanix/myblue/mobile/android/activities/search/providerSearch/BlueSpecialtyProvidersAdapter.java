/*
 * Binds a list of BlueSpecialtyProviders locations to RecyclerView rows, each showing a name, a
 * fixed network-provider label, a two-line address and a phone. Row taps hand off to shared
 * helpers: the contact area dials the displayed phone, and the address area opens the same
 * composed address in maps. The more-info button starts ProviderDetailsActivity with the location
 * and the search flag as extras. The adapter keeps the list reference it was given and the last
 * bound position, which decides the direction of each row's animation.
 */
package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import android.content.Context;
import android.content.Intent;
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

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class BlueSpecialtyProvidersAdapter extends RecyclerView.Adapter<BlueSpecialtyProvidersAdapter.ProviderHolder> {

    private int lastPosition = -1;
    private ArrayList<BlueSpecialtyProviders> data;
    private Context context;
    /**
     * Forwarded unchanged to ProviderDetailsActivity, which uses it to choose which type to read
     * back from the PROVIDER_DATA extra; ProvidersListActivity passes true here.
     */
    private boolean IS_BSC_SEARCH;

    BlueSpecialtyProvidersAdapter(Context context, ArrayList<BlueSpecialtyProviders> data, boolean IS_BSC_SEARCH) {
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
        // This local shadows the list field, and the lambdas below capture this one element, so
        // each row's listeners act on the location bound at that time.
        BlueSpecialtyProviders data = this.data.get(position);

        holder.providerName1.setText(data.getLocationName());

        holder.providerSpecialityType1.setVisibility(View.VISIBLE);
        holder.providerSpecialityType1.setText(R.string.bsc_network_provider);

        holder.providerAddress1.setText(getDetailAddress(data));
        holder.providerPhone1.setText(data.getPhone());

        setAnimation(holder.itemView, position);

        // Reads the phone back from the text view rather than from the model, so it dials exactly
        // what the row shows.
        holder.contactButton.setOnClickListener(v ->
                GlobalMethods.callPhoneNumber(holder.providerPhone1.getText().toString(), context));

        holder.addressLayout.setOnClickListener(v ->
                GlobalMethods.openAddressInMaps(getDetailAddress(data), context));

        holder.moreInfo.setOnClickListener(v -> {
            Intent viewProvider = new Intent(context, ProviderDetailsActivity.class);
            viewProvider.putExtra(ProviderDetailsActivity.PROVIDER_DATA, data);
            viewProvider.putExtra("IS_BSC_SEARCH", IS_BSC_SEARCH);
            context.startActivity(viewProvider);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ProviderHolder extends RecyclerView.ViewHolder {
        TextView providerName1, providerPhone1, providerSpecialityType1, providerAddress1;
        Button moreInfo;
        ImageView bdcIcon;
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
        }
    }

    /**
     * Builds the two-line address used for both display and maps: address line A, city C, state S
     * and zip Z become "A\nC, S, Z". String concatenation turns a null part into the text null.
     */
    private String getDetailAddress(BlueSpecialtyProviders data) {
        return data.getAddressLine1() + "\n" + data.getCity() + ", " + data.getState() + ", " + data.getZip();
    }

    /**
     * A row bound at a higher position than the previous bind slides up; a row at the same or a
     * lower position, as when scrolling back, slides down. Because lastPosition starts at -1, the
     * first bind of position 0 slides up. Both branches record the position.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_go_up));
            lastPosition = position;
        } else {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_go_down));
            lastPosition = position;
        }
    }
}
