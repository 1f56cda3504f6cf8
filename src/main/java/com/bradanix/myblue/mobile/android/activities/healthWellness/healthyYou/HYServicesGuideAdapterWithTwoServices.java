/*
 * RecyclerView adapter in which each row shows two services from one
 * HealthyYouServicesGuideElements2 entry. Each entry supplies a category, recommendation text and
 * performed flag for a first and a second service, which are bound to two sets of views in
 * healthy_you_service_guide_row_layout2. Unlike the single-service adapter, no HTML substitution
 * is made for any category, so both descriptions are set as plain text. The holder looks up all
 * six child views once per inflated row.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class HYServicesGuideAdapterWithTwoServices extends RecyclerView.Adapter<HYServicesGuideAdapterWithTwoServices.HYServicesGuideHolderWithTwoServices> {

    /**
     * Each element fills a whole row, so the row count equals the element count, not the service
     * count.
     */
    private final ArrayList<HealthyYouServicesGuideElements2> services;
    private final Context context;

    public HYServicesGuideAdapterWithTwoServices(ArrayList<HealthyYouServicesGuideElements2> servicesGuideList, Context context) {
        services = servicesGuideList;
        this.context = context;
    }

    @Override
    public HYServicesGuideHolderWithTwoServices onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new HYServicesGuideHolderWithTwoServices(inflater.inflate(R.layout.healthy_you_service_guide_row_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(HYServicesGuideHolderWithTwoServices holder, int position) {

        HealthyYouServicesGuideElements2 tempServicesList = services.get(position);
        holder.serviceName.setText(tempServicesList.getCategoryOne());
        holder.serviceDescription.setText(tempServicesList.getRecommendationTextOne());

        holder.secondServiceName.setText(tempServicesList.getCategoryTwo());
        holder.secondServiceDescription.setText(tempServicesList.getRecommendationTextTwo());

        // Each checkmark is set visible or GONE on every bind, so a recycled row never keeps the
        // flag state of an earlier element.
        if(tempServicesList.isServicesPerformedOne()) holder.accumulatorCheckMark.setVisibility(View.VISIBLE);
        else holder.accumulatorCheckMark.setVisibility(View.GONE);

        // The second service's checkmark depends only on the second performed flag, independent of
        // the first.
        if(tempServicesList.isServicesPerformedTwo()) holder.secondServiceCheckMark.setVisibility(View.VISIBLE);
        else holder.secondServiceCheckMark.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    static class HYServicesGuideHolderWithTwoServices extends RecyclerView.ViewHolder {

        ImageView accumulatorCheckMark;
        TextView serviceName;
        TextView serviceDescription;
        ImageView secondServiceCheckMark;
        TextView secondServiceName;
        TextView secondServiceDescription;

        public HYServicesGuideHolderWithTwoServices(View itemView) {
            super(itemView);
            // The first set of views uses the same ids as the single-service row; the second set
            // uses the same ids with the suffix 2.
            accumulatorCheckMark = itemView.findViewById(R.id.accumulatorCheckmark);
            serviceName = itemView.findViewById(R.id.serviceName);
            serviceDescription = itemView.findViewById(R.id.serviceDescription);

            secondServiceCheckMark = itemView.findViewById(R.id.accumulatorCheckmark2);
            secondServiceName = itemView.findViewById(R.id.serviceName2);
            secondServiceDescription = itemView.findViewById(R.id.serviceDescription2);
        }
    }
}
