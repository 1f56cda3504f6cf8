/*
 * Binds a list of BlueChartService entries to RecyclerView rows. onCreateViewHolder inflates one
 * row layout per holder, and each holder looks up its icon and title views once. onBindViewHolder
 * then copies the entry at the given position into those cached views. The adapter keeps the list
 * it was given rather than a copy.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.blueChart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class BlueChartServiceAdapter extends RecyclerView.Adapter<BlueChartServiceAdapter.BlueChartServiceHolder> {
    private final Context context;
    private final ArrayList<BlueChartService> services;

    BlueChartServiceAdapter(Context context, ArrayList<BlueChartService> services){
        this.context=context;
        this.services=services;
    }

    @NonNull
    @Override
    public BlueChartServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because the RecyclerView
        // adds the row itself.
        return new BlueChartServiceHolder(LayoutInflater.from(context).inflate(R.layout.layout_blue_chart_service,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BlueChartServiceHolder holder, int position) {
        // RecyclerView only passes positions from 0 up to getItemCount() minus 1, so get never
        // goes past the list.
        BlueChartService service = services.get(position);
        holder.icon.setImageResource(service.getIcon());
        holder.title.setText(service.getTitle());
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Caches the row's child views so each rebind skips findViewById.
     */
    static class BlueChartServiceHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView icon;
        TextView title;
        BlueChartServiceHolder(View serviceView){
            super(serviceView);
            view = serviceView;
            icon = view.findViewById(R.id.icon);
            title = this.view.findViewById(R.id.title);
        }

    }
}
