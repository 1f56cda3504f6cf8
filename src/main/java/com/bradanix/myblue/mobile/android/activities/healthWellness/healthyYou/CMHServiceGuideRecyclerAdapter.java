/*
 * RecyclerView adapter that turns each CMHService into a row. A row shows the service name in
 * bold, then a line from the cmh_service_description format string filled with completed and then
 * allowed visits. A check mark appears only when the service is completed. The list is kept as
 * passed in, so after changing it the owner must notify the adapter.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class CMHServiceGuideRecyclerAdapter extends RecyclerView.Adapter<CMHServiceGuideRecyclerAdapter.CMHServiceHolder>
{
    private final Context context;
    private final ArrayList<CMHService> services;

    public CMHServiceGuideRecyclerAdapter(Context context, ArrayList<CMHService> services)
    {
        this.context = context;
        this.services = services;
    }


    @NonNull
    @Override
    public CMHServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new CMHServiceHolder(LayoutInflater.from(context).inflate(R.layout.cmh_single_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CMHServiceHolder holder, int position)
    {
        final CMHService service = services.get(position);

        // The format arguments go in completed-then-allowed order, e.g. 2 completed of 4 allowed
        // fills the first slot with 2 and the second with 4.
        String content = "<b>" + service.getServiceName() + "</b>" + "<br/>" + String.format(context.getResources().getString(R.string.cmh_service_description), service.getVisitsCompleted(),service.getVisitsAllowed());

        holder.service.setText(Html.fromHtml(content));

        // Both branches set visibility because holders are reused; without the else, a recycled
        // row could keep another service's check mark.
        if(service.isServiceCompleted())
        {
            holder.accumulatorCheckMark.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.accumulatorCheckMark.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
        return services.size();
    }

    /**
     * Holds the two child views, looked up once when each row is inflated.
     */
    static class CMHServiceHolder extends RecyclerView.ViewHolder
    {
        TextView service;
        ImageView accumulatorCheckMark;

        public CMHServiceHolder(@NonNull View itemView)
        {
            super(itemView);

            service = itemView.findViewById(R.id.service);
            accumulatorCheckMark = itemView.findViewById(R.id.accumulatorCheckMark);
        }
    }

}
