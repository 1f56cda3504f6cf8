/*
 * Binds a list of Pharmacies to RecyclerView rows. Each row shows the name, full address and
 * dash-formatted phone, shows or hides two icons from the pharmacy's flags, and wires buttons that
 * dial the phone and open the address in maps. Each bound row also slides in, upward or downward
 * depending on whether its position is past the last position bound, which is tracked in
 * lastPosition.
 */
package com.bradanix.myblue.mobile.android.activities.search.pharmacySearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class PharmaciesAdapter extends RecyclerView.Adapter<PharmaciesAdapter.PharmacyHolder> {

    private Context context;
    /**
     * Kept by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private ArrayList<Pharmacies> data;

    PharmaciesAdapter(Context context, ArrayList<Pharmacies> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public PharmacyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PharmacyHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.layout_pharmacy_search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PharmacyHolder holder, int position) {
        final Pharmacies pharmacies = data.get(position);
        holder.pharmacyName.setText(pharmacies.getName());
        holder.pharmacyAddress.setText(
                pharmacies.getProviderAddress().getFullAddress()
        );
        holder.pharmacyPhone.setText(GlobalMethods.getDashFormattedPhone(pharmacies.getTelephone()));
        setAnimation(holder.itemView, position);
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not a flag
        // is set. Both branches are needed because holders are reused.
        if (pharmacies.isIs24Hour()) {
            holder.hoursIcon.setVisibility(View.VISIBLE);
        } else {
            holder.hoursIcon.setVisibility(View.INVISIBLE);
        }

        if (pharmacies.isRx90()) {
            holder.rxIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rxIcon.setVisibility(View.INVISIBLE);
        }

        // Both handlers read back the text already shown in the row, so the number dialled is the
        // dash-formatted one and maps receives the full address string.
        holder.contactButton.setOnClickListener(v -> GlobalMethods.callPhoneNumber(holder.pharmacyPhone.getText().toString(), context));

        holder.getDirection.setOnClickListener(v -> GlobalMethods.openAddressInMaps(holder.pharmacyAddress.getText().toString(), context));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Compares the position with the one bound before it: binding 4 after 3 plays go_up, and
     * binding 3 after 4 plays go_down. In both cases lastPosition becomes the new position.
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

    /**
     * Starts at -1 so that the first row bound, position 0, counts as moving forward.
     */
    private int lastPosition = -1;

    class PharmacyHolder extends RecyclerView.ViewHolder {
        TextView pharmacyName;
        TextView pharmacyAddress;
        LinearLayout contactButton;
        TextView pharmacyPhone;
        LinearLayout getDirection;
        ImageView hoursIcon;
        ImageView rxIcon;

        PharmacyHolder(@NonNull View itemView) {
            super(itemView);
            pharmacyName = itemView.findViewById(R.id.pharmacyName);
            pharmacyAddress = itemView.findViewById(R.id.pharmacyAddress);
            contactButton = itemView.findViewById(R.id.contactButton);
            pharmacyPhone = itemView.findViewById(R.id.pharmacyPhone);
            getDirection = itemView.findViewById(R.id.getDirection);
            hoursIcon = itemView.findViewById(R.id.hoursIcon);
            rxIcon = itemView.findViewById(R.id.rxIcon);
        }
    }
}
