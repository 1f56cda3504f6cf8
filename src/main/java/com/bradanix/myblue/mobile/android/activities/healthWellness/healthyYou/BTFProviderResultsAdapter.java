/*
 * Fills a list of provider search results, one inflated row per provider, and also drives one
 * detail panel and one enrollment form that are found once in the screen's root view. Each row
 * shows the name, specialty, address and phone; tapping the phone dials it, and tapping the
 * address opens it in maps. More info copies that provider into the shared detail panel, animates
 * to it and rebinds the panel's buttons to that provider. Tapping a provider's name, in a row or
 * in the panel, stores its id in HealthWellnessFragment.PROVIDER_NUMBER, shows its name on the
 * form and animates back to the form.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.healthWellness.HealthWellnessFragment;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.Providers;

import java.util.ArrayList;

public class BTFProviderResultsAdapter extends ArrayAdapter<Providers> {

    private final Context context;
    private final View view;
    private ImageView fromDetailedScreen;
    private LinearLayout contactButton, getDirection, btfEnrollmentFormLayout, providerDetailLayout, btfNetworkProviderSearchLayoutResults;
    private TextView selectedProviderName, provider, providerSpecialityType, providerPhone, providerAddress, acceptingNewPatients, waitTime, appointmentTime;
    private RelativeLayout parentLayout;

    /**
     * users backs the adapter's items. view is the screen root that holds the shared panels, not a
     * row.
     */
    BTFProviderResultsAdapter(Context context, ArrayList<Providers> users, View view) {
        super(context, 0, users);
        this.context = context;
        this.view = view;
        init();
    }
    /**
     * These fields are screen-level views. getView declares row-level locals with several of the
     * same names, which is why the panel code refers to them through this.
     */
    public void init() {
        parentLayout = view.findViewById(R.id.parentLayout);
        btfNetworkProviderSearchLayoutResults = view.findViewById(R.id.btfNetworkProviderSearchLayoutResults);
        btfEnrollmentFormLayout = view.findViewById(R.id.btfEnrollmentFormLayout);
        selectedProviderName = view.findViewById(R.id.selectedProviderName);
        providerDetailLayout = view.findViewById(R.id.providerDetailLayout);
        fromDetailedScreen = view.findViewById(R.id.fromDetailedScreen);
        provider = view.findViewById(R.id.provider);
        providerSpecialityType = view.findViewById(R.id.providerSpecialityType);
        contactButton = view.findViewById(R.id.contactButton);
        providerPhone = view.findViewById(R.id.providerPhone);
        getDirection = view.findViewById(R.id.getDirection);
        providerAddress = view.findViewById(R.id.providerAddress);
        acceptingNewPatients = view.findViewById(R.id.acceptingNewPatients);
        waitTime = view.findViewById(R.id.waitTime);
        appointmentTime = view.findViewById(R.id.appointmentTime);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. Otherwise it inflates a new row without
        // attaching it, which the list does itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.layout_provider_search_row, parent, false);
        }
        Providers user = getItem(position);
        TextView providerName = convertView.findViewById(R.id.providerName);
        TextView providerSpecialityType = convertView.findViewById(R.id.providerSpecialityType);
        TextView providerAddress = convertView.findViewById(R.id.providerAddress);
        LinearLayout contactButton = convertView.findViewById(R.id.contactButton);
        TextView providerPhone = convertView.findViewById(R.id.providerPhone);
        Button moreInfo = convertView.findViewById(R.id.moreInfo);
        LinearLayout addressLayout = convertView.findViewById(R.id.addressLayout);

        providerName.setText(user.getName());
        providerName.setTextColor(context.getResources().getColor(R.color.redesign_color_accent));

        // A specialty counts as missing when it is empty or is the literal text null in any letter
        // case. In that case the line is hidden.
        if (user.getSpecialty().toLowerCase().equals("null") || user.getSpecialty().isEmpty()){
            providerSpecialityType.setVisibility(View.GONE);
        }
        else {
            // Recycled rows may have hidden this view for an earlier provider
            providerSpecialityType.setVisibility(View.VISIBLE);
            providerSpecialityType.setText(user.getSpecialty());
        }

        // Built once per row and captured by both the row's address listener and the More info
        // handler, so both use the same text.
        String detailAddress = getDetailAddress(user);
        providerAddress.setText(detailAddress);
        providerPhone.setText(user.getTelephone());

        // Dials whatever text the row's phone view holds at tap time; this was set from the
        // provider's telephone just above.
        contactButton.setOnClickListener(v -> GlobalMethods.callPhoneNumber(providerPhone.getText().toString(), context));

        addressLayout.setOnClickListener(v -> GlobalMethods.openAddressInMaps(detailAddress, context));


        // Fills the shared detail panel from this row's provider. The panel is reused for every
        // row, so each field is set on every tap and no leftover from another provider stays.
        moreInfo.setOnClickListener(v -> {
            if (user.getSpecialty().toLowerCase().equals("null") || user.getSpecialty().isEmpty()){
                this.providerSpecialityType.setVisibility(View.GONE);
            }
            else {
                this.providerSpecialityType.setVisibility(View.VISIBLE);
                this.providerSpecialityType.setText(user.getSpecialty());
            }


            this.providerPhone.setText(user.getTelephone());
            this.providerAddress.setText(detailAddress);

            // Any value other than the literal text null shows Yes, and null shows No.
            if (user.getAcceptsNewPatientsDescription().toLowerCase().equals("null") ){
                this.acceptingNewPatients.setText(R.string.no);
            }
            else {
                this.acceptingNewPatients.setText(R.string.yes);
            }

            // A wait-time value of the literal text null shows as --, and any other value is shown
            // as given; the appointment wait below uses the same rule.
            if (user.getAverageWaitTimeDescription().toLowerCase().equals("null")){
                this.waitTime.setText("--");
            }
            else {
                this.waitTime.setText(user.getAverageWaitTimeDescription());
            }

            if (user.getElectiveProcedureWaitTimeDescription().toLowerCase().equals("null") ){
                this.appointmentTime.setText("--");
            }
            else {
                this.appointmentTime.setText(user.getElectiveProcedureWaitTimeDescription());
            }

            this.provider.setText(user.getName());
            this.provider.setTextColor(context.getResources().getColor(R.color.redesign_color_accent));

            // Moves from the results list to the detail panel, then rebinds the panel's back, name
            // and directions buttons so they act on this provider rather than on one opened
            // earlier.
            Animation.animateLayouts(btfNetworkProviderSearchLayoutResults, providerDetailLayout, parentLayout);
            fromDetailedScreenClickListener();
            providerNameClickListener(user);
            getDirectionClickListener(detailAddress);
            });


        // Picking a provider straight from its row skips the detail panel and goes back to the
        // enrollment form.
        providerName.setOnClickListener(v -> {
            HealthWellnessFragment.PROVIDER_NUMBER = user.getProviderId();
            selectedProviderName.setText(user.getName());
            Animation.reverseAnimateLayout(btfEnrollmentFormLayout, btfNetworkProviderSearchLayoutResults, parentLayout);
        });

        // Binds the screen-level contact button to dial the screen-level phone view. It runs again
        // on every getView call with the same effect.
        contactButtonClickListener();

        return convertView;
    }

    /**
     * Selecting from the detail panel records the same id and name as selecting from a row, but it
     * animates out of the detail panel instead of the results list.
     */
    private void providerNameClickListener(Providers provider){
        this.provider.setOnClickListener(v -> {
            HealthWellnessFragment.PROVIDER_NUMBER = provider.getProviderId();
            selectedProviderName.setText(provider.getName());
            Animation.reverseAnimateLayout(btfEnrollmentFormLayout, providerDetailLayout, parentLayout);
        });
    }

    private void fromDetailedScreenClickListener(){
        fromDetailedScreen.setOnClickListener(v -> Animation.reverseAnimateLayout(btfNetworkProviderSearchLayoutResults, providerDetailLayout, parentLayout));
    }

    /**
     * Builds line one, a newline, then the city, state and zip joined by a comma and a space. A
     * second address line is inserted on its own line only when it has text after trimming, so a
     * value of only spaces is dropped.
     */
    private String getDetailAddress(Providers user1) {
        String detailAddress;
        ProviderAddress address = user1.getProviderAddress();
        if (address.getAddressLineTwo().trim().isEmpty()){
            detailAddress = address.getAddressLineOne() + "\n" + address.getCity() + ", " + address.getState() + ", " + address.getZip();
        }
        else {
            detailAddress = address.getAddressLineOne() + "\n" + address.getAddressLineTwo()  + "\n" + address.getCity() + ", " + address.getState() + ", " + address.getZip();
        }
        return detailAddress;
    }

    /**
     * Rebound from More info so that directions open the address of the provider shown in the
     * detail panel.
     */
    private void getDirectionClickListener(String detailAddress) {
        getDirection.setOnClickListener(v -> GlobalMethods.openAddressInMaps(detailAddress, context));
    }

    private void contactButtonClickListener(){
        contactButton.setOnClickListener(v -> GlobalMethods.callPhoneNumber(providerPhone.getText().toString(), context));
    }
}
