/*
 * RecyclerView adapter that binds each HealthyYouServicesGuideElements entry to one row showing a
 * category name, a description and a checkmark. The description normally comes from the element's
 * recommendation text, but for the immunizations category the shared immunizations string,
 * rendered as HTML, is used instead. The holder looks up its three child views once when the row
 * is inflated, so binding only sets text and visibility.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class HYServicesGuideAdapterWithOneService extends RecyclerView.Adapter<HYServicesGuideAdapterWithOneService.HYServicesGuideHolderWithOneService> {

    private final ArrayList<HealthyYouServicesGuideElements> services;
    /**
     * HTML markup shown as the description of every row whose category is immunizations, whatever
     * its position.
     */
    private final String immunizations;
    private final Context context;

    public HYServicesGuideAdapterWithOneService(ArrayList<HealthyYouServicesGuideElements> servicesGuideList, String immunizations, Context context) {
        services = servicesGuideList;
        this.immunizations = immunizations;
        this.context = context;
    }

    @Override
    public HYServicesGuideHolderWithOneService onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated with attachToRoot false, because RecyclerView adds the view to the
        // parent itself.
        return new HYServicesGuideHolderWithOneService(inflater.inflate(R.layout.healthy_you_service_guide_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HYServicesGuideHolderWithOneService holder, int position) {
        HealthyYouServicesGuideElements tempServicesList = services.get(position);
        holder.serviceName.setText(tempServicesList.getCategory());

        // equalsIgnoreCase matches "Immunizations" and "IMMUNIZATIONS" alike; every other category
        // shows its plain recommendation text.
        if(tempServicesList.getCategory().equalsIgnoreCase("immunizations")) holder.serviceDescription.setText(Html.fromHtml(immunizations));
        else holder.serviceDescription.setText(tempServicesList.getRecommendationText());

        // Both branches set visibility because holders are reused. Without the GONE branch, a
        // recycled row could keep a checkmark from an earlier performed service.
        if(tempServicesList.isServicesPerformed()) holder.accumulatorCheckmark.setVisibility(View.VISIBLE);
        else holder.accumulatorCheckmark.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // One row per list element.
        return services.size();
    }

    static class HYServicesGuideHolderWithOneService extends RecyclerView.ViewHolder {

        ImageView accumulatorCheckmark;
        TextView serviceName;
        TextView serviceDescription;

        public HYServicesGuideHolderWithOneService(View itemView) {
            super(itemView);
            accumulatorCheckmark = itemView.findViewById(R.id.accumulatorCheckmark);
            serviceName = itemView.findViewById(R.id.serviceName);
            serviceDescription = itemView.findViewById(R.id.serviceDescription);
        }
    }
}
